/*
 * Checks which premium panel each launch opens, driven by the launch-count preferences
 * (first_init, launch_days, last_day, can_show_panel) that launchDays writes before a launch. The
 * onScreen hook keeps the HomeActivity each launch passes through, so assertPanel can close the
 * panel and confirm home still shows the premium card, meaning nothing was bought. The reminder
 * test replaces the subscription reminder repository inside the app's dependency graph by
 * reflection, then restarts home once per due reminder and records which ones were marked shown.
 * The limit-reached panel is launched from its builder and checked through its data binding.
 */
package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.priridex.premium.zallario.limitReached.ActivityLimitReached;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.model.PremiumPanelReason;
import com.sellevex.premium.view.PanelStandInActivity;
import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.viewmodels.home.HomeActivityVMFactory;
import com.zenvafen.premium.zallario.databinding.LibPremiumZallarioLimitReachedPanelBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/** The premium panels the app opens, the limit-reached panel and the subscription reminder. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPanelsTest {

    /**
     * One day in milliseconds, used by day to step the stored last_day back from today.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    @Before
    public void acceptPolicy() {
        AppFlow.policyAccepted();
        // Panels are checked against home, so the latest HomeActivity any flow starts is kept
        // here.
        AppFlow.onScreen = screen -> {
            if (screen instanceof HomeActivity) home = (HomeActivity) screen;
        };
    }

    @Test
    public void firstStartOpensLimitedOfferAndNoReminder() {
        assertPanel(AppFlow.launch(false), "limited_offer", PremiumPanelReason.FIRST);
        assertNull(home.getSupportFragmentManager()
                .findFragmentByTag(HomeActivity.TAG_DIALOG_REMINDER_SUBSCRIPTION_EXPIRED));
    }

    @Test
    public void secondLaunchDayOpensOtherPlans() {
        // One launch day counted yesterday with panels allowed makes this launch the second day,
        // which must open other-plans and then turn can_show_panel off.
        launchDays(1, false, true);
        assertPanel(AppFlow.launch(false), "other_plans", PremiumPanelReason.CROWN);
        assertFalse(launchCount().getBoolean("can_show_panel", true));
    }

    @Test
    public void sixthLaunchDayOpensLimitedOfferAgain() {
        // The second launch day's other-plans panel left can_show_panel off.
        launchDays(5, false, false);
        // Five days with the last one yesterday makes this the sixth day; it opens limited offer
        // again and resets launch_days to 0.
        assertPanel(AppFlow.launch(false), "limited_offer", PremiumPanelReason.UNDEFINED);
        assertEquals(0, launchCount().getInt("launch_days", -1));
    }

    @Test
    public void premiumCardOpensOtherPlans() {
        launchHome();
        home.findViewById(R.id.premium_card_view).performClick();
        openedPanel(home, "other_plans", PremiumPanelReason.OTHER);
    }

    @Test
    public void limitReachedOpensFromItsBuilderAndCloses() {
        // The countdown is 2 hours plus 5 seconds (7,205,000 ms), so the timer must read "02"
        // hours and "05" seconds.
        new ActivityLimitReached.Builder((Context) app).appPrefix("spen")
                .premiumPanelReason(PremiumPanelReason.CONVERSION_LIMIT).countDown(2 * 3600_000L + 5000).launch();
        ActivityLimitReached panel = AppFlow.start(ActivityLimitReached.class, shadowOf(app).getNextStartedActivity());
        View root = ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0);
        LibPremiumZallarioLimitReachedPanelBinding binding = DataBindingUtil.getBinding(root);
        // The panel's view model must be the very object bound to the layout, or the timer and
        // features would show data from a different instance.
        assertSame(panel.getViewModel(), binding.getVm());
        assertEquals("02", binding.layoutTimer.textViewHours.getText().toString());
        assertEquals("05", binding.layoutTimer.textViewSeconds.getText().toString());
        assertTrue(binding.layoutFeatures.textViewFeature5.isShown());
        binding.appCompatImageViewClose.performClick();
        assertTrue(panel.isFinishing());
    }

    @Test
    public void dueRemindersShowAndBothAnswersAreRecorded() throws Exception {
        // Today is already counted and panels are off, so launches reach home without a panel in
        // the way of the reminder dialog.
        launchDays(3, true, false);
        DueReminders reminders = new DueReminders();
        remindWith(reminders);

        // Each reminder is made due just before its own home start, so each start shows exactly
        // one; the recorded list then gives both the kinds and the order shown.
        reminders.preExpiration = "premium_one_year_v26";
        answerReminder(Dialog.BUTTON_NEGATIVE);
        reminders.postExpiration = "premium_one_month_v26";
        answerReminder(Dialog.BUTTON_POSITIVE);

        assertEquals(List.of("pre premium_one_year_v26", "post premium_one_month_v26"), reminders.shown);
    }

    /** Starts HomeActivity, which shows the due reminder, and presses one of its buttons. */
    private void answerReminder(int button) {
        AppFlow.start(HomeActivity.class, new Intent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Marking a reminder shown goes through Completables, so pending work is run before the
        // next start checks for due reminders.
        AppFlow.idle();
    }

    /** A reminder repository with reminders due until they are recorded as shown. */
    private static class DueReminders extends SubscriptionReminderRepository {
        String preExpiration;
        String postExpiration;
        final List<String> shown = new ArrayList<>();

        DueReminders() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public Maybe<String> getScheduledExpirationReminderForToday() {
            // An empty Maybe means no reminder is due; a set field keeps the reminder due until it
            // is recorded.
            return preExpiration == null ? Maybe.empty() : Maybe.just(preExpiration);
        }

        @Override
        public Maybe<String> getSubscriptionForRemind() {
            return postExpiration == null ? Maybe.empty() : Maybe.just(postExpiration);
        }

        /**
         * Recording clears the field, so the same reminder cannot be shown on the next start.
         */
        @Override
        public Completable setShowedExpirationReminder(String productId) {
            preExpiration = null;
            shown.add("pre " + productId);
            return Completable.complete();
        }

        @Override
        public Completable setSubscriptionReminderShowed(String productId) {
            postExpiration = null;
            shown.add("post " + productId);
            return Completable.complete();
        }
    }

    /** Puts the repository into the application graph's HomeActivityVMFactory. */
    private static void remindWith(SubscriptionReminderRepository repository) throws Exception {
        Object component = App.getInstance().getApplicationComponent();
        // The field name follows the generated component's provider naming; the swap reaches
        // HomeActivity only if this provider hands out the same factory instance on later calls.
        Field provider = component.getClass().getDeclaredField("provideHomeActivityVMFactoryProvider");
        provider.setAccessible(true);
        Object factory = ((javax.inject.Provider<?>) provider.get(component)).get();
        Field field = HomeActivityVMFactory.class.getDeclaredField("mSubscriptionReminderRepository");
        field.setAccessible(true);
        field.set(factory, repository);
    }

    /** Reaches home on a later launch day that already had its panel. */
    private void launchHome() {
        launchDays(3, true, false);
        assertTrue(AppFlow.launch(false) instanceof HomeActivity);
    }

    /**
     * first_init false skips the first-start path; last_day is today or yesterday and decides
     * whether this launch counts as a new day.
     */
    private void launchDays(int days, boolean today, boolean canShowPanel) {
        launchCount().edit().putBoolean("first_init", false).putInt("launch_days", days)
                .putString("last_day", day(today ? 0 : -1)).putBoolean("can_show_panel", canShowPanel).commit();
    }

    private SharedPreferences launchCount() {
        return app.getSharedPreferences("zenvafen_app_launch_count", 0);
    }

    private static String day(int offset) {
        // Offset -1 gives yesterday's date as yyyy-MM-dd; the US locale keeps the digits Western
        // whatever the default locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + offset * DAY));
    }

    /** Opens the panel screen the activity started and checks it. */
    private void openedPanel(Activity from, String panel, PremiumPanelReason reason) {
        assertPanel(AppFlow.start(PanelStandInActivity.class, shadowOf(from).getNextStartedActivity()), panel, reason);
    }

    /**
     * Checks the panel screen shows the panel and reason, then presses its Close button: nothing
     * was bought, so the app stays non-premium.
     */
    private void assertPanel(Activity screen, String panel, PremiumPanelReason reason) {
        // The screen must show exactly panel name, reason name and Close, in that order; the child
        // at index 2 is the Close button.
        assertEquals(List.of(panel, reason.name(), "Close"), AppFlow.visibleTexts(screen));
        ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        assertTrue(screen.isFinishing());
        // The premium card stays visible only while the user is not premium, so closing without
        // buying must leave it shown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.premium_card_view).getVisibility());
    }
}
