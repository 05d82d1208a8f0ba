package com.zallario.pdf.manager.editor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start, as the README's start command runs it (not part of the default test run):
 * creates App, launches LoadingActivity as the launcher would, grants what a user grants when asked,
 * follows each activity that gets started and prints each screen it reaches with its visible texts.
 * Each run is a first install, so it stops on the privacy screen unless -Daccept=true presses its
 * agree button.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        AppFlow.onScreen = StartExample::print;
        AppFlow.launch(Boolean.getBoolean("accept"));
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppFlow.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
    }
}
