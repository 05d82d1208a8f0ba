/*
 * Checks the policy screen: agreeing stores the "policy" flag in the "apprater" preferences,
 * returns RESULT_OK and finishes, while the learn-more text opens POLICY_URL with a view intent.
 */
package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PolicyActivityTest {

    @Test
    public void agreeStoresPolicyAndReturnsOk() {
        ActivityController<PolicyActivity> controller = Robolectric.buildActivity(PolicyActivity.class).setup();
        PolicyActivity activity = controller.get();
        activity.findViewById(R.id.agree_button).performClick();
        // Mode 0 is private mode; the flag read back defaults to false, so true proves the click
        // wrote it.
        assertTrue(activity.getSharedPreferences("apprater", 0).getBoolean("policy", false));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void learnMoreOpensThePolicyPage() {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        activity.findViewById(R.id.learn_more_text_view).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(activity.POLICY_URL, started.getData().toString());
    }
}
