/*
 * Key-value store contract: put any object, read it back by Class or Type, remove, clear, and
 * observe changes per key.
 */
package com.prireto.jaguar.storage

import io.reactivex.Observable

import java.lang.reflect.Type

interface Storage {

    fun onKeyChanged(key: String): Observable<String>

    fun remove(key: String)

    fun clear()

    fun put(key: String, obj: Any?)

    fun <T> get(
        key: String,
        classOfT: Class<T>
    ): T?

    fun <T> get(
        key: String,
        typeOfT: Type
    ): T?
}
