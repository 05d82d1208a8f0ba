/*
 * Runs the app from its start through AppFlow.launch and checks where it stops. Without the policy
 * accepted, it waits on PolicyActivity. With AppFlow.policyAccepted() called first, the screens
 * recorded through the static AppFlow.onScreen callback begin with LoadingActivity, then
 * HomeActivity holding a HomeFragment under the tag "HomeFragment_Test".
 */
package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.home.android.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartWaitsOnThePrivacyScreen() {
        Activity screen = AppFlow.launch(false);
        assertTrue(screen instanceof PolicyActivity);
    }

    @Test
    public void startWithPolicyAcceptedReachesHomeWithItsFragment() {
        AppFlow.policyAccepted();
        List<Activity> screens = new ArrayList<>();
        AppFlow.onScreen = screens::add;
        AppFlow.launch(false);
        assertEquals(LoadingActivity.class, screens.get(0).getClass());
        HomeActivity home = (HomeActivity) screens.get(1);
        assertTrue(((AppCompatActivity) home).getSupportFragmentManager()
                .findFragmentByTag("HomeFragment_Test") instanceof HomeFragment);
    }
}
