// Stand-in for the maker's Firebase update helper (com.sellevex.firebase): the Remote Config
// defaults of the library's app-update check. This build has no update check, so it adds none.
package com.sellevex.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class UpdateFirebaseHelper {

    public static Map<String, Object> getDefaults(Context context) {
        return Collections.emptyMap();
    }
}
