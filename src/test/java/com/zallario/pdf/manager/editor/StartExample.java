package com.zallario.pdf.manager.editor;

import android.app.Activity;

import com.zallario.pdf.manager.editor.service.cloundconvert.local.LocalCloudConvertServer;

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
    public void start() throws Exception {
        // Compress talks to the local stand-in of the CloudConvert service.
        LocalCloudConvertServer server = LocalCloudConvertServer.start();
        System.setProperty("cloudconvert.process.url", server.getProcessUrl());
        AppFlow.onScreen = StartExample::print;
        AppFlow.launch(Boolean.getBoolean("accept"));
        server.stop();
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppFlow.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
    }
}
