/*
 * Stores objects as Moshi JSON strings in a private SharedPreferences file and reads them back for
 * the StorageService contract. A read returns SafeResult.Nothing when the key is absent or its
 * JSON decodes to null, and Success otherwise. Writes, removals and clearing each commit
 * synchronously. A single change stream built on a preference listener is filtered per key for
 * onKeyChanged.
 */
package com.prireto.cloudfeedback.data.datasource.storage

import android.content.Context
import android.content.SharedPreferences
import com.prireto.cloudfeedback.data.models.SafeResult
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import java.io.IOException
import java.lang.reflect.Type

internal class EncryptedStorageService(context: Context, private val moshi: Moshi) : StorageService {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(".secret_storage", Context.MODE_PRIVATE)

    /**
     * The stream is cold: each subscriber registers its own listener and emits the changed key,
     * with null keys dropped.
     */
    private val changes: Observable<String> = Observable.create<String> { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (!emitter.isDisposed && key != null) {
                emitter.onNext(key)
            }
        }

        preferences.registerOnSharedPreferenceChangeListener(listener)

        // Unregistering on disposal means a finished subscription leaves no listener attached to
        // the preferences.
        emitter.setCancellable {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    @Throws(IOException::class)
    override fun <T> get(key: String, classOfT: Class<T>): SafeResult<T?> {
        val json = preferences.getString(key, null)
        // A missing key returns Nothing without calling Moshi; malformed JSON makes fromJson throw
        // an IOException.
        return if (json == null) SafeResult.Nothing
        else {
            val fromJson = moshi.adapter(classOfT).fromJson(json)
            if (fromJson == null) SafeResult.Nothing else SafeResult.Success(fromJson)
        }
    }

    @Throws(IOException::class)
    override fun <T> get(key: String, typeOfT: Type): SafeResult<T?> {
        val json = preferences.getString(key, null)
        return if (json == null) SafeResult.Nothing
        else {
            // A Type can describe generic shapes such as a parameterized List, which a Class
            // cannot.
            val fromJson: T? = moshi.adapter<T>(typeOfT).fromJson(json)

            if (fromJson == null) SafeResult.Nothing else SafeResult.Success(fromJson)
        }
    }

    override fun <T : Any> put(key: String, obj: T) {
        // If serialize returns null, nothing is written and any earlier value stays.
        serialize(obj, moshi)?.let { serialized ->
            preferences.edit().let { command ->
                command.putString(key, serialized)
                // commit blocks until the write is done, so a get right after it sees the new
                // value.
                command.commit()
            }
        }
    }

    override fun remove(key: String) {
        preferences.edit().let { command ->
            command.remove(key)
            command.commit()
        }
    }

    override fun onKeyChanged(key: String): Observable<String> {
        // Each call filters the shared stream by exact key match.
        return changes.filter { isSameKey(key, it) }
    }

    override fun clear() {
        preferences.edit().let { command ->
            command.clear()
            command.commit()
        }
    }

    private fun isSameKey(key: String, keyChanged: String): Boolean =
        keyChanged == key

    /**
     * The adapter comes from the runtime class of o, not from T, so a subclass uses its own
     * adapter.
     */
    private fun <T : Any> serialize(o: T, moshi: Moshi): String? =
        moshi.adapter(o.javaClass).toJson(o)

}
