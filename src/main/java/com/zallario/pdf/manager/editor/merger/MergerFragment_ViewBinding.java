/*
 * Connects MergerFragment's five @BindView fields to views in the inflated layout when
 * ButterKnife.bind(this, view) runs in onCreateView. Each lookup uses findRequiredViewAsType,
 * which fails with an error naming the field when the id is missing or the view has another type.
 * unbind clears the fields and the target, so a second unbind throws IllegalStateException.
 */
package com.zallario.pdf.manager.editor.merger;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallario.pdf.manager.editor.R;

public class MergerFragment_ViewBinding implements Unbinder {
  private MergerFragment target;

  @UiThread
  public MergerFragment_ViewBinding(MergerFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_merger, "field 'toolbar'", Toolbar.class);
    target.pathSourcePDF = Utils.findRequiredViewAsType(source, R.id.path_source_pdf, "field 'pathSourcePDF'", TextView.class);
    target.addFiles = Utils.findRequiredViewAsType(source, R.id.add_file_for_merging, "field 'addFiles'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_merger, "field 'container'", RecyclerView.class);
    target.mergingButton = Utils.findRequiredViewAsType(source, R.id.merger_button, "field 'mergingButton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MergerFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pathSourcePDF = null;
    target.addFiles = null;
    target.container = null;
    target.mergingButton = null;
  }
}
