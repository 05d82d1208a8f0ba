// Stand-in for the maker's dialog library (com.zenvafen.dialogs): the look of a CustomDialog, here
// only the accent colour of its title and buttons.
package com.zenvafen.dialogs;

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
}
