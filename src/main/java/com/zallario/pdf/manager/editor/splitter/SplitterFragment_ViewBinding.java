/*
 * ButterKnife binding for SplitterFragment. The constructor looks up eleven views in the
 * fragment's inflated layout by id and stores each one in a field of the fragment, and unbind()
 * clears those same fields. Lookups go through findRequiredViewAsType, which throws if a view is
 * missing or of another type and names the field in its message. unbind() may run only once per
 * binding; a second call throws IllegalStateException.
 */
package com.zallario.pdf.manager.editor.splitter;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallario.pdf.manager.editor.R;

public class SplitterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the bindings as released.
   */
  private SplitterFragment target;

  @UiThread
  public SplitterFragment_ViewBinding(SplitterFragment target, View source) {
    this.target = target;

    target.numberPagesPDF = Utils.findRequiredViewAsType(source, R.id.number_pages, "field 'numberPagesPDF'", TextView.class);
    target.splitButton = Utils.findRequiredViewAsType(source, R.id.splitter_button, "field 'splitButton'", RelativeLayout.class);
    // Ids need not match field names: textOptions reads watermark_rotation_text and splitOpt reads
    // split_button, while the split action button is splitter_button.
    target.textOptions = Utils.findRequiredViewAsType(source, R.id.watermark_rotation_text, "field 'textOptions'", TextView.class);
    target.textViewTextButton = Utils.findRequiredViewAsType(source, R.id.textViewTextButton, "field 'textViewTextButton'", TextView.class);
    target.pageNumber = Utils.findRequiredViewAsType(source, R.id.splitter_input_pages_extract, "field 'pageNumber'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.splitOpt = Utils.findRequiredViewAsType(source, R.id.split_button, "field 'splitOpt'", RadioButton.class);
    target.extractOpt = Utils.findRequiredViewAsType(source, R.id.extract_button, "field 'extractOpt'", RadioButton.class);
    target.removeOpt = Utils.findRequiredViewAsType(source, R.id.remove_button, "field 'removeOpt'", RadioButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_splitter, "field 'toolbar'", Toolbar.class);
    target.appCompatImageViewIconButton = Utils.findRequiredViewAsType(source, R.id.appCompatImageViewIconButton, "field 'appCompatImageViewIconButton'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplitterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above instead of clearing
    // again.
    this.target = null;

    // Dropping the view references lets the views be garbage-collected while the fragment itself
    // lives on.
    target.numberPagesPDF = null;
    target.splitButton = null;
    target.textOptions = null;
    target.textViewTextButton = null;
    target.pageNumber = null;
    target.radioGroup = null;
    target.splitOpt = null;
    target.extractOpt = null;
    target.removeOpt = null;
    target.toolbar = null;
    target.appCompatImageViewIconButton = null;
  }
}
