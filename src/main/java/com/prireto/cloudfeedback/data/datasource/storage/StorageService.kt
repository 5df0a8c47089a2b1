/*
 * Defines key-value storage for serialized objects: typed reads wrapped in SafeResult, writes,
 * removal, clearing and a per-key change stream.
 */
package com.prireto.cloudfeedback.data.datasource.storage

import com.prireto.cloudfeedback.data.models.SafeResult
import io.reactivex.Observable
import java.io.IOException
import java.lang.reflect.Type

internal interface StorageService {

    @Throws(IOException::class)
    fun <T> get(key: String, classOfT: Class<T>): SafeResult<T?>

    @Throws(IOException::class)
    fun <T> get(key: String, typeOfT: Type): SafeResult<T?>

    fun <T: Any> put(key: String, obj: T)

    fun remove(key: String)

    /**
     * Emits the key each time that entry changes.
     */
    fun onKeyChanged(key: String): Observable<String>

    fun clear()
}
