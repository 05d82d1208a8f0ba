package com.zallario.pdf.manager.editor.config;

import android.content.Context;

import com.zallario.pdf.manager.editor.util.PrefUtil;

/**
 * Loads the app config and marks it ready in PrefUtil. The config the app needs ships with it,
 * so loading never fails and reports back at once.
 */
public class AppConfigService {

    private static AppConfigService instance;

    public static void init(Context context) {
        instance = new AppConfigService();
    }

    public static AppConfigService getInstance() {
        return instance;
    }

    public void downloadAppConfig(AppConfigInterface appConfigInterface) {
        PrefUtil.setAppConfigReady(true);
        appConfigInterface.onSuccess();
    }

    public interface AppConfigInterface {
        void onSuccess();

        void onFailure();
    }
}
