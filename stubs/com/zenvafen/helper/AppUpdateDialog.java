// Stand-in for the maker's helper library (com.zenvafen.helper): a dialog telling that a newer
// version is out. "Update" opens this app's Play Store page; "Later" is offered unless the update
// is mandatory.
package com.zenvafen.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvafen.dialogs.DialogStyle;

public class AppUpdateDialog extends DialogFragment {

    private static final String ARG_ICON = "icon";
    private static final String ARG_STYLE = "style";
    private static final String ARG_MANDATORY = "mandatory";

    public static AppUpdateDialog create(int iconRes, DialogStyle style, boolean cancelable, boolean mandatory) {
        Bundle args = new Bundle();
        args.putInt(ARG_ICON, iconRes);
        args.putInt(ARG_STYLE, style.ordinal());
        args.putBoolean(ARG_MANDATORY, mandatory);
        AppUpdateDialog dialog = new AppUpdateDialog();
        dialog.setArguments(args);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setIcon(args.getInt(ARG_ICON))
                .setTitle("Update available")
                .setMessage("A new version of this app is available on Google Play.")
                .setPositiveButton("Update", (d, which) ->
                        Helper.showPlayStoreForApp(requireActivity(), requireContext().getPackageName()));
        if (!args.getBoolean(ARG_MANDATORY)) {
            builder.setNegativeButton("Later", null);
        }
        AlertDialog dialog = builder.create();
        DialogStyle.values()[args.getInt(ARG_STYLE)].tintButtons(dialog);
        return dialog;
    }
}
