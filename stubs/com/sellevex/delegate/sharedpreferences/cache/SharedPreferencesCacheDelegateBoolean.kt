// Stand-in for the maker's delegate library (com.sellevex.delegate): a Boolean property kept in
// SharedPreferences under [key], read once and then served from memory; writes go to both.
package com.sellevex.delegate.sharedpreferences.cache

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferencesCacheDelegateBoolean(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any?, Boolean> {

    private var cache: Boolean? = null

    @Synchronized
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        cache ?: preferences.getBoolean(key, defaultValue).also { cache = it }

    @Synchronized
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        cache = value
        preferences.edit().putBoolean(key, value).apply()
    }
}
