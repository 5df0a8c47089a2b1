package com.prireto.feature.guardianmode.storage

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.TimeUnit

/**
 * Key-value storage of the feature. Every read carries the time its key was last written, so
 * callers can decide whether the value is still fresh.
 */
interface StorageProvider {
    val storageScope: CoroutineScope
    val onStorageKeyChangedFlow: MutableSharedFlow<String>

    fun clear()
    fun clearKeys(vararg key: String)

    fun <T> getAnyList(key: String, clazz: Class<T>): StorableData<List<T>>
    fun getBoolean(key: String, defValue: Boolean): StorableData<Boolean>
    fun <T : Any> getAny(key: String, defValue: T): StorableData<T>
    fun <T> getAny(key: String, clazz: Class<T>): StorableData<T>
    fun <T> getAny(key: String, parseFromString: (String?) -> T): StorableData<T>
    fun getFloat(key: String, defValue: Float): StorableData<Float>
    fun getInt(key: String, defValue: Int): StorableData<Int>
    fun getLong(key: String, defValue: Long): StorableData<Long>
    fun getString(key: String, defValue: String?): StorableData<String>
    fun getStringSet(key: String, defValue: Set<String>?): StorableData<Set<String>>

    fun hasExpired(storableData: StorableData<*>): Boolean
    fun hasNotExpired(storableData: StorableData<*>): Boolean
    fun hasExpired(storableData: StorableData<*>, maxAgeDuration: Long, maxAgeTimeUnit: TimeUnit): Boolean
    fun hasNotExpired(storableData: StorableData<*>, maxAgeDuration: Long, maxAgeTimeUnit: TimeUnit): Boolean
    fun hasValue(key: String): Boolean

    suspend fun <T> putAny(key: String, value: T)
    suspend fun putAny(key: String, parseToString: (Gson) -> String?)
    suspend fun <T> putAnyList(key: String, value: List<T>)
    suspend fun putBoolean(key: String, value: Boolean)
    suspend fun putFloat(key: String, value: Float)
    suspend fun putInt(key: String, value: Int)
    suspend fun putLong(key: String, value: Long)
    suspend fun putString(key: String, value: String)
    suspend fun putStringSet(key: String, value: Set<String>)
}
