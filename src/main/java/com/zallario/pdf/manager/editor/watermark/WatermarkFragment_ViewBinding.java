/*
 * ButterKnife binding for WatermarkFragment. The constructor finds each of the six bound views by
 * id under the given root and assigns it, and findRequiredViewAsType throws if a view is missing
 * or has another type. unbind sets every field back to null. The target reference is cleared
 * first, so a second unbind throws IllegalStateException.
 */
package com.zallario.pdf.manager.editor.watermark;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallario.pdf.manager.editor.R;

public class WatermarkFragment_ViewBinding implements Unbinder {
  private WatermarkFragment target;

  @UiThread
  public WatermarkFragment_ViewBinding(WatermarkFragment target, View source) {
    this.target = target;

    // The fields are assigned directly, so they must stay non-private, and each id and type must
    // match a view in the layout the fragment inflates.
    target.inputText = Utils.findRequiredViewAsType(source, R.id.watermark_input_value_text, "field 'inputText'", EditText.class);
    target.inputRotation = Utils.findRequiredViewAsType(source, R.id.watermark_input_value_rotation, "field 'inputRotation'", EditText.class);
    target.inputTransparency = Utils.findRequiredViewAsType(source, R.id.watermark_input_value_transparency, "field 'inputTransparency'", EditText.class);
    target.inputFontSize = Utils.findRequiredViewAsType(source, R.id.watermark_input_value_fontsize, "field 'inputFontSize'", EditText.class);
    target.buttonWatermark = Utils.findRequiredViewAsType(source, R.id.watermark_button, "field 'buttonWatermark'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_splitter, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatermarkFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputText = null;
    target.inputRotation = null;
    target.inputTransparency = null;
    target.inputFontSize = null;
    target.buttonWatermark = null;
    target.toolbar = null;
  }
}
