/*
 * Builds the default remote-config values as a map keyed by each enum entry's key. An entry whose
 * default is the marker string "json" is replaced by the text of the asset named after its key
 * plus ".json". Any other default passes through unchanged.
 */
package com.zallario.pdf.manager.editor.data.config

import android.content.Context
import java.io.IOException

enum class RemoteConfigDefaults(val key: String, val defaultValue: Any) {
    EXTRA_SUBSCRIPTIONS_PLANES("extra_subscriptions_planes", ""),
    ;

    companion object {
        private const val JSON = "json"

        /**
         * Enum order sets the iteration order. If two entries share a key, associate keeps the
         * later entry's value.
         */
        fun toMap(context: Context): Map<String, Any> = values().associate {
            it.key to if (it.defaultValue == JSON) {
                loadJSONFromAsset(context, it.key + ".json")
            } else {
                it.defaultValue
            }
        }

        /**
         * Reads the asset into one byte array sized by available() and decodes it with the
         * platform default charset. An IOException returns an empty string instead of propagating.
         */
        private fun loadJSONFromAsset(context: Context, file: String): String {
            return try {
                val inputStream = context.assets.open(file)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                String(buffer)
            } catch (ex: IOException) {
                ""
            }
        }
    }
}
