// Stand-in for the kennyc BottomSheet library (not served by any registry): a bottom-sheet dialog
// showing a title and the visible items of a menu resource. Choosing an item calls the listener's
// onSheetItemSelected with that MenuItem and closes the sheet.
package com.kennyc.bottomsheet;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheet extends BottomSheetDialog {

    private static final int NO_ITEM = -1;

    private int chosenItemId = NO_ITEM;

    private BottomSheet(Context context, int style, int menuRes, int titleRes, BottomSheetListener listener) {
        super(context, style);
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);

        int pad = dp(context, 16);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(0, pad / 2, 0, pad / 2);
        if (titleRes != 0) {
            TextView title = new TextView(context);
            title.setText(titleRes);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setPadding(pad, pad / 2, pad, pad / 2);
            content.addView(title);
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
            if (item.getIcon() != null) {
                ImageView icon = new ImageView(context);
                icon.setImageDrawable(item.getIcon());
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24));
                iconParams.setMarginEnd(pad * 2);
                row.addView(icon, iconParams);
            }
            TextView text = new TextView(context);
            text.setText(item.getTitle());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(text);
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(v -> {
                chosenItemId = item.getItemId();
                if (listener != null) {
                    listener.onSheetItemSelected(this, item, null);
                }
                dismiss();
            });
            content.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        setContentView(scroll);

        if (listener != null) {
            setOnShowListener(d -> listener.onSheetShown(this, null));
            setOnDismissListener(d -> listener.onSheetDismissed(this, null, chosenItemId));
        }
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {

        private final Context context;
        private final int style;
        private int menuRes;
        private int titleRes;
        private BottomSheetListener listener;

        public Builder(Context context, int style) {
            this.context = context;
            this.style = style;
        }

        public Builder setSheet(int menuRes) {
            this.menuRes = menuRes;
            return this;
        }

        public Builder setTitle(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder setListener(BottomSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheet create() {
            return new BottomSheet(context, style, menuRes, titleRes, listener);
        }
    }
}
