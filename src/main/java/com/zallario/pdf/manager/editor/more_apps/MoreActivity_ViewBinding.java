/*
 * Fills the two annotated view fields of MoreActivity from a view tree and sets them back to null
 * on unbind.
 */
package com.zallario.pdf.manager.editor.more_apps;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallario.pdf.manager.editor.R;

public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    public MoreActivity_ViewBinding(MoreActivity target) {
        // With no source view given, the activity's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MoreActivity_ViewBinding(MoreActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted string names the field in that error.
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'downloadButton'", Button.class);
        target.noThanks = Utils.findRequiredViewAsType(source, R.id.no_thanks, "field 'noThanks'", TextView.class);
    }

    @Override
    public void unbind() {
        MoreActivity target = this.target;
        // A second unbind throws here; the target is cleared before the fields, so every later
        // call fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.downloadButton = null;
        target.noThanks = null;
    }
}
