/*
 * Converts objects to strings and back, by Class or reflective Type.
 */
package com.prireto.jaguar.storage

import java.lang.reflect.Type

interface Serializer {
    fun serialize(obj: Any): String
    fun <T> deserialize(obj: String, classOfT: Class<T>): T
    fun <T> deserialize(obj: String, typeOfT: Type): T
}
