/*
 * Exposes pendingActivation, a Boolean stored in the given SharedPreferences under
 * "<prefix>:pending_activation", with true handed to the delegate as its default. The prefix keeps
 * keys apart when several instances share one preferences file.
 */
package com.zallario.pdf.manager.editor.data.config.app

import android.content.SharedPreferences
import com.sellevex.delegate.sharedpreferences.cache.SharedPreferencesCacheDelegateBoolean

class RemoteConfig(prefs: SharedPreferences, prefix: String) {

    var pendingActivation by SharedPreferencesCacheDelegateBoolean(
        prefs,
        "$prefix:pending_activation",
        true
    )

}
