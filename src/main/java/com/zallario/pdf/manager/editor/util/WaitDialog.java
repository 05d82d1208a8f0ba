/*
 * DialogFragment whose dialog is built in code: a horizontal row holding a spinner and the
 * please_wait text, placed inside an AppCompat AlertDialog with no buttons.
 */
package com.zallario.pdf.manager.editor.util;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zallario.pdf.manager.editor.R;

/**
 * Modal "please wait" dialog with a spinner. It can't be cancelled; the caller dismisses it.
 */
public class WaitDialog extends DialogFragment {

    public WaitDialog() {
        // Set in the constructor, so it is in place before the fragment is shown; back presses and
        // outside taps don't dismiss it.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 24dp in pixels: density 2.0 gives 48px, used on all four sides and as the gap before the
        // text.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        layout.addView(new ProgressBar(requireContext()));

        TextView message = new TextView(requireContext());
        message.setText(R.string.please_wait);
        message.setPadding(padding, 0, 0, 0);
        layout.addView(message);

        return new AlertDialog.Builder(requireContext())
                .setView(layout)
                .create();
    }
}
