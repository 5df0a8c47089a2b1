/*
 * Stores typed values and Gson-encoded objects in SharedPreferences and returns each read wrapped
 * in StorableData with the time it was last written. Every put commits the value and a companion
 * "<key>_last_updated" timestamp in one edit. Every get reads that timestamp back, or -1 when it
 * is absent, and the hasExpired checks compare it with the current time. Lists are stored as
 * string sets of per-element JSON. A registered change listener forwards each changed key to
 * onStorageKeyChangedFlow from storageScope.
 */
package com.prireto.feature.guardianmode.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import com.prireto.feature.guardianmode.utils.TimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class SharedPreferencesProvider(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val timeProvider: TimeProvider,
    dispatchers: DispatcherProvider
) : StorageProvider {

    /**
     * SupervisorJob keeps one failed emit coroutine from cancelling the scope for later ones.
     */
    override val storageScope: CoroutineScope = CoroutineScope(dispatchers.IO + SupervisorJob())

    /**
     * Held in a field because SharedPreferences keeps registered listeners only through weak
     * references. Emitting inside a launched coroutine keeps the suspending emit off the
     * listener's thread. A single put fires this twice, once for the key and once for its
     * _last_updated companion.
     */
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        storageScope.launch { onStorageKeyChangedFlow.emit(key) }
    }

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    /**
     * There is no replay and no buffer, so keys changed while nobody collects are lost.
     */
    override val onStorageKeyChangedFlow: MutableSharedFlow<String> = MutableSharedFlow()

    /**
     * -1 marks a key never written through a put, so hasExpired treats such an entry as expired.
     */
    private fun getLastUpdatedTime(key: String): Long {
        return sharedPreferences.getLong(lastUpdatedKey(key), -1L)
    }

    /**
     * Any Gson failure, such as malformed JSON or a type mismatch, is logged and turned into null
     * rather than thrown.
     */
    private fun <T> parseJson(json: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            Timber.e("Unable to convert from JSON - $json")
            null
        }
    }

    private fun toJson(value: Any?): String? {
        return try {
            gson.toJson(value)
        } catch (e: Exception) {
            Timber.e("Unable to write object to JSON")
            null
        }
    }

    /**
     * Writes into the caller's editor so that the timestamp is committed in the same batch as the
     * value.
     */
    private fun markUpdated(editor: SharedPreferences.Editor, key: String) {
        editor.putLong(
            lastUpdatedKey(key),
            timeProvider.getCurrentTime()
        )
    }

    private fun lastUpdatedKey(key: String) = "${key}_last_updated"

    /**
     * Removes every entry in this preferences file, including all _last_updated timestamps.
     */
    override fun clear() {
        sharedPreferences.edit { clear() }
    }

    /**
     * Only the named keys are removed; their _last_updated companions stay.
     */
    override fun clearKeys(vararg key: String) {
        sharedPreferences.edit { key.forEach { remove(it) } }
    }

    /**
     * Entries that fail to parse are dropped, and an absent key gives a null value rather than an
     * empty list. Element order is not kept, because the entries come from a string set.
     */
    override fun <T> getAnyList(key: String, clazz: Class<T>): StorableData<List<T>> {
        return StorableData(
            key = key,
            cachedTimestamp = getLastUpdatedTime(key),
            value = sharedPreferences.getStringSet(
                key,
                null
            )?.mapNotNull { json ->
                parseJson(json, clazz)
            }
        )
    }

    override fun getBoolean(key: String, defValue: Boolean): StorableData<Boolean> {
        return StorableData(
            key = key,
            cachedTimestamp = getLastUpdatedTime(key),
            value = sharedPreferences.getBoolean(key, defValue)
        )
    }

    /**
     * defValue supplies only the class to parse into. An absent or unparsable entry gives a null
     * value, not defValue.
     */
    override fun <T : Any> getAny(key: String, defValue: T): StorableData<T> {
        return StorableData(
            key = key,
            cachedTimestamp = getLastUpdatedTime(key),
            value = parseJson(sharedPreferences.getString(key, null), defValue.javaClass)
        )
    }

    override fun getFloat(key: String, defValue: Float): StorableData<Float> {
        return StorableData(
            key = key,
            cachedTimestamp = getLastUpdatedTime(key),
            value = sharedPreferences.getFloat(key, defValue)
        )
    }

    override fun getInt(key: String, defValue: Int): StorableData<Int> {
        return StorableData(
            key = key,
            cachedTimestamp = getLastUpdatedTime(key),
            value = sharedPreferences.getInt(key, defValue)
        )
    }

    override fun getLong(key: String, defValue: Long): StorableData<Long> {
        return StorableData(
            key = key,
            cachedTimestamp = getLastUpdatedTime(key),
            value = sharedPreferences.getLong(key, defValue)
        )
    }

    override fun getString(key: String, defValue: String?): StorableData<String> {
        return StorableData(
            key = key,
            cachedTimestamp = getLastUpdatedTime(key),
            value = sharedPreferences.getString(key, defValue)
        )
    }

    override fun getStringSet(key: String, defValue: Set<String>?): StorableData<Set<String>> {
        return StorableData(
            key = key,
            cachedTimestamp = getLastUpdatedTime(key),
            value = sharedPreferences.getStringSet(key, defValue)
        )
    }

    override fun hasExpired(storableData: StorableData<*>): Boolean =
        hasExpired(storableData, 2, TimeUnit.MINUTES)

    override fun hasNotExpired(storableData: StorableData<*>): Boolean =
        !hasExpired(storableData)

    override fun hasValue(key: String) = sharedPreferences.contains(key)

    /**
     * Delegates to the lambda overload and serializes with toJson, which uses the same Gson
     * instance. A serialization failure becomes a null string.
     */
    override suspend fun <T> putAny(key: String, value: T) {
        putAny(key) { toJson(value) }
    }

    /**
     * Elements that cannot be serialized are skipped. Elements with identical JSON collapse into
     * one set entry, so getAnyList can return fewer items than were stored. commit = true blocks
     * until the edit is written.
     */
    override suspend fun <T> putAnyList(key: String, value: List<T>) {
        sharedPreferences.edit(commit = true) {
            putStringSet(key, value.mapNotNull {
                toJson(it)
            }.toSet())
            markUpdated(this, key)
        }
    }

    override suspend fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit(commit = true) {
            putBoolean(key, value)
            markUpdated(this, key)
        }
    }

    override suspend fun putFloat(key: String, value: Float) {
        sharedPreferences.edit(commit = true) {
            putFloat(key, value)
            markUpdated(this, key)
        }
    }

    override suspend fun putInt(key: String, value: Int) {
        sharedPreferences.edit(commit = true) {
            putInt(key, value)
            markUpdated(this, key)
        }
    }

    override suspend fun putLong(key: String, value: Long) {
        sharedPreferences.edit(commit = true) {
            putLong(key, value)
            markUpdated(this, key)
        }
    }

    override suspend fun putString(key: String, value: String) {
        sharedPreferences.edit(commit = true) {
            putString(key, value)
            markUpdated(this, key)
        }
    }

    override suspend fun putStringSet(key: String, value: Set<String>) {
        sharedPreferences.edit(commit = true) {
            putStringSet(key, value)
            markUpdated(this, key)
        }
    }

    /**
     * Converts the window to milliseconds, and the age must exceed it strictly. For example, with
     * a two-minute window (120000) and a write at 1000000, the entry is fresh at 1120000 and
     * expired at 1120001. A timestamp of -1 makes the age exceed the current time, so an entry
     * that was never written counts as expired.
     */
    override fun hasExpired(
        storableData: StorableData<*>,
        maxAgeDuration: Long,
        maxAgeTimeUnit: TimeUnit
    ): Boolean {
        val maxAge = maxAgeTimeUnit.toMillis(maxAgeDuration)
        return timeProvider.getCurrentTime() - storableData.cachedTimestamp > maxAge
    }

    override fun hasNotExpired(
        storableData: StorableData<*>,
        maxAgeDuration: Long,
        maxAgeTimeUnit: TimeUnit
    ): Boolean =
        !hasExpired(storableData, maxAgeDuration, maxAgeTimeUnit)

    /**
     * parseToString receives this provider's Gson. If it returns null, putString stores null,
     * which SharedPreferences treats as removing the key, yet the timestamp is still written.
     */
    override suspend fun putAny(key: String, parseToString: (Gson) -> String?) {
        sharedPreferences.edit(commit = true) {
            putString(key, parseToString.invoke(gson))
            markUpdated(this, key)
        }
    }

    override fun <T> getAny(key: String, clazz: Class<T>): StorableData<T> {
        return StorableData(
            key = key,
            cachedTimestamp = getLastUpdatedTime(key),
            value = parseJson(sharedPreferences.getString(key, null), clazz)
        )
    }

    /**
     * The parser receives null when the key is absent and must handle that case itself; any
     * exception it throws reaches the caller.
     */
    override fun <T> getAny(key: String, parseFromString: (String?) -> T): StorableData<T> {
        return StorableData(
            key = key,
            cachedTimestamp = getLastUpdatedTime(key),
            value = parseFromString(sharedPreferences.getString(key, null))
        )    }
}
