// Stand-in for the maker's dialog library (com.zenvafen.dialogs): the look of a CustomDialog, here
// only the accent colour of its title and buttons (also an update dialog's buttons).
package com.zenvafen.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;

public enum DialogStyle {
    ZALLARIO(0xFFD32F2F),
    TRANSLATE_VOICE(0xFF1976D2);

    private final int accentColor;

    DialogStyle(int accentColor) {
        this.accentColor = accentColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    /** Colours the dialog's buttons with the accent once it shows. */
    public void tintButtons(AlertDialog dialog) {
        dialog.setOnShowListener(d -> {
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                if (dialog.getButton(which) != null) {
                    dialog.getButton(which).setTextColor(accentColor);
                }
            }
        });
    }
}
