// Stand-in for the maker's billing library (com.sellevex.premium.visual.subscriptionExpiration): the
// dialog offering to renew an expired subscription. It only reports the choice to the hosting
// activity's Listener; it buys nothing itself.
package com.sellevex.premium.visual.subscriptionExpiration;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zenvafen.premium.R;

public class ReminderExpiredSubscriptionDialog extends DialogFragment {

    /**
     * Implemented by the activity that shows the dialog.
     */
    public interface Listener {
        void onCancelResubscription(String promoId);

        void onResubscription(String promoId);
    }

    private static final String K_PROMO_ID = "promo_id";
    private static final String K_TITLE = "title";
    private static final String K_BODY_1 = "body_1";
    private static final String K_BODY_2 = "body_2";

    public static ReminderExpiredSubscriptionDialog newInstance(String promoId, String title,
                                                                CharSequence body1, CharSequence body2) {
        Bundle args = new Bundle();
        args.putString(K_PROMO_ID, promoId);
        args.putString(K_TITLE, title);
        args.putCharSequence(K_BODY_1, body1);
        args.putCharSequence(K_BODY_2, body2);
        ReminderExpiredSubscriptionDialog dialog = new ReminderExpiredSubscriptionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        CharSequence message = new SpannableStringBuilder(args.getCharSequence(K_BODY_1))
                .append("\n\n")
                .append(args.getCharSequence(K_BODY_2));
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(K_TITLE))
                .setMessage(message)
                .setPositiveButton(R.string.lib_premium_priridex_subscription_expired_accept,
                        (dialog, which) -> getListener().onResubscription(getPromoId()))
                .setNegativeButton(R.string.lib_premium_priridex_subscription_expired_cancel,
                        (dialog, which) -> getListener().onCancelResubscription(getPromoId()))
                .create();
    }

    /**
     * Back or a touch outside counts as declining.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        getListener().onCancelResubscription(getPromoId());
    }

    private String getPromoId() {
        return requireArguments().getString(K_PROMO_ID);
    }

    private Listener getListener() {
        return (Listener) requireActivity();
    }
}
