// Stand-in for the maker's dialog library (com.zenvafen.dialogs): a DialogFragment with an icon, a title,
// a message, an optional text input and two buttons, built in code. A button calls the button listener,
// then (with an input) the input listener with the typed text, and closes; the ad slot shows a loaded ad.
package com.zenvafen.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sellevex.mediacion.core.LoadingAdListener;
import com.sellevex.mediacion.core.NativeAdDelegate;

public class CustomDialog extends DialogFragment {

    public enum CustomDialogButton { POSITIVE, NEGATIVE }

    public interface ButtonListener {
        void onClick(CustomDialogButton button);
    }

    public interface InputValueListener {
        void onInputValue(CustomDialogButton button, String value);
    }

    public interface ProvideNativeAdDelegateListener {
        NativeAdDelegate onGetNativeAdDelegate(RelativeLayout banner);
    }

    private static final String ARG_STYLE = "style";
    private static final String ARG_TITLE = "title";
    private static final String ARG_ICON = "icon";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";
    private static final String ARG_HINT = "hint";

    private ButtonListener buttonListener;
    private InputValueListener inputValueListener;
    private ProvideNativeAdDelegateListener nativeAdDelegateProvider;
    private NativeAdDelegate nativeAdDelegate;
    private EditText input;

    public void setButtonListener(ButtonListener listener) {
        this.buttonListener = listener;
    }

    public void setInputValueListener(InputValueListener listener) {
        this.inputValueListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, CustomDialog.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Context context = requireContext();
        DialogStyle style = DialogStyle.values()[args.getInt(ARG_STYLE)];
        int pad = dp(16);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, 0);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        if (args.getInt(ARG_ICON) != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(args.getInt(ARG_ICON));
            header.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));
        }
        String title = args.getString(ARG_TITLE);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(style.getAccentColor());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            titleView.setPadding(pad, 0, 0, 0);
            header.addView(titleView);
        }
        content.addView(header);

        String message = args.getString(ARG_MESSAGE);
        if (message != null) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            messageView.setPadding(0, pad, 0, 0);
            content.addView(messageView);
        }

        if (args.getString(ARG_HINT) != null) {
            input = new EditText(context);
            input.setSingleLine(true);
            input.setHint(args.getString(ARG_HINT));
            content.addView(input);
        }

        if (nativeAdDelegateProvider != null) {
            RelativeLayout banner = new RelativeLayout(context);
            banner.setPadding(0, pad, 0, 0);
            content.addView(banner);
            nativeAdDelegate = nativeAdDelegateProvider.onGetNativeAdDelegate(banner);
            nativeAdDelegate.onCreate(requireActivity());
            nativeAdDelegate.loadAd(new LoadingAdListener<NativeAdDelegate>() {
                @Override
                public void onAdLoaded(NativeAdDelegate delegate) {
                    banner.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoadFailed(NativeAdDelegate delegate, LoadingAdListener.AdLoadError error) {
                    banner.setVisibility(View.GONE);
                }
            });
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(content);
        if (args.getString(ARG_POSITIVE) != null) {
            builder.setPositiveButton(args.getString(ARG_POSITIVE),
                    (dialog, which) -> onButton(CustomDialogButton.POSITIVE));
        }
        if (args.getString(ARG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getString(ARG_NEGATIVE),
                    (dialog, which) -> onButton(CustomDialogButton.NEGATIVE));
        }
        AlertDialog dialog = builder.create();
        style.tintButtons(dialog);
        return dialog;
    }

    private void onButton(CustomDialogButton button) {
        if (buttonListener != null) {
            buttonListener.onClick(button);
        }
        if (input != null && inputValueListener != null) {
            inputValueListener.onInputValue(button, input.getText().toString());
        }
    }

    @Override
    public void onDestroy() {
        if (nativeAdDelegate != null) {
            nativeAdDelegate.onDestroy();
        }
        super.onDestroy();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public static class Builder {

        private final DialogStyle style;
        private int title;
        private int titleIconRes;
        private int messageRes;
        private String message;
        private int positive;
        private int negative;
        private String inputHint;
        private boolean cancelable = true;
        private ProvideNativeAdDelegateListener nativeAdDelegateProvider;

        public Builder(DialogStyle style) {
            this.style = style;
        }

        public Builder title(int title) {
            this.title = title;
            return this;
        }

        public Builder titleIconRes(int titleIconRes) {
            this.titleIconRes = titleIconRes;
            return this;
        }

        public Builder message(int message) {
            this.messageRes = message;
            this.message = null;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            this.messageRes = 0;
            return this;
        }

        public Builder positive(int positive) {
            this.positive = positive;
            return this;
        }

        public Builder negative(int negative) {
            this.negative = negative;
            return this;
        }

        /** Gives the dialog a text input showing this hint. */
        public Builder inputHint(String inputHint) {
            this.inputHint = inputHint;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder nativeAdDelegateProvider(ProvideNativeAdDelegateListener provider) {
            this.nativeAdDelegateProvider = provider;
            return this;
        }

        public CustomDialog build(Context context) {
            Bundle args = new Bundle();
            args.putInt(ARG_STYLE, style.ordinal());
            args.putInt(ARG_ICON, titleIconRes);
            args.putString(ARG_TITLE, title != 0 ? context.getString(title) : null);
            args.putString(ARG_MESSAGE, messageRes != 0 ? context.getString(messageRes) : message);
            args.putString(ARG_POSITIVE, positive != 0 ? context.getString(positive) : null);
            args.putString(ARG_NEGATIVE, negative != 0 ? context.getString(negative) : null);
            args.putString(ARG_HINT, inputHint);

            CustomDialog dialog = new CustomDialog();
            dialog.setArguments(args);
            dialog.setCancelable(cancelable);
            dialog.nativeAdDelegateProvider = nativeAdDelegateProvider;
            return dialog;
        }
    }
}
