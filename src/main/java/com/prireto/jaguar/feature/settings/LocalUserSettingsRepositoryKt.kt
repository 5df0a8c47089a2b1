package com.prireto.jaguar.feature.settings

import com.prireto.jaguar.storage.SecureStorage
import kotlin.reflect.KClass

/**
 * Reads the value stored under [key] once and passes it to [onSuccess],
 * or calls [onEmptyOrError] when nothing is stored.
 */
internal fun <T : Any> loadOrFallback(storage: SecureStorage, key: String, kClass: KClass<T>, onSuccess: (T) -> Unit, onEmptyOrError: () -> Unit = { }) {
    // Only a null result calls onEmptyOrError. By default that fallback does nothing.
    val value = storage.get(key, kClass.java)
    if (value == null)
        onEmptyOrError()
    else
        onSuccess(value)
}
