package com.prireto.feature.guardianmode.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

/**
 * Base of the feature's stores that keep one object per key as JSON in shared preferences, with
 * a time stamp per key so a store can tell when its value is due for a refresh.
 */
abstract class Storage(
    private val preferences: SharedPreferences,
    private val gson: Gson
) {

    /** Null when nothing is stored under the key or the JSON does not parse. */
    protected fun <T> load(key: String, clazz: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    /** A null value removes the key. */
    protected fun store(value: Any?, key: String) {
        val editor = preferences.edit()
        if (value == null) {
            editor.remove(key)
        } else {
            editor.putString(key, gson.toJson(value))
        }
        editor.apply()
    }

    /** Stamps the key with the current time, whatever the value written was. */
    protected fun markUpdated(value: Any?, key: String) {
        preferences.edit().putLong(lastUpdatedKey(key), System.currentTimeMillis()).apply()
    }

    /** True when the key was never stamped or its stamp is older than [MAX_AGE_MILLIS]. */
    protected fun isExpired(key: String): Boolean {
        val lastUpdated = preferences.getLong(lastUpdatedKey(key), -1L)
        return lastUpdated < 0 || System.currentTimeMillis() - lastUpdated > MAX_AGE_MILLIS
    }

    private fun lastUpdatedKey(key: String) = "${key}_last_updated"

    private companion object {
        val MAX_AGE_MILLIS = TimeUnit.MINUTES.toMillis(2)
    }
}
