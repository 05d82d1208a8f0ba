package com.zallario.pdf.manager.editor.util;

import android.app.Application;

/**
 * Started from App.onCreate. Nothing in the app asks whether it is in the foreground, so it keeps
 * no state.
 */
public class Foreground {

    public static void init(Application application) {
    }
}
