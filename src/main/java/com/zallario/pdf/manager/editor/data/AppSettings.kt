package com.zallario.pdf.manager.editor.data

import android.content.Context
import android.content.SharedPreferences
import com.zallario.pdf.manager.editor.data.config.app.RemoteConfig

/**
 * Base de dades de configuracions interna de la aplicació.
 */
class AppSettings(context: Context) {
    private companion object {
        const val APP_SETTINGS_KEY = "APP_SETTINGS"
    }

    /**
     * All values live in the private preferences file APP_SETTINGS, so renaming the key loses
     * values already stored.
     */
    private val settings: SharedPreferences =
        context.getSharedPreferences(
            APP_SETTINGS_KEY,
            Context.MODE_PRIVATE
        )

    /**
     * [RemoteConfig] utilitza [settings] per a controlar la configuració.
     */
    val remoteConfig = RemoteConfig(settings, "RemoteConfig")
}
