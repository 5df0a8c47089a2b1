/*
 * Gson factory that wraps the normal adapter for Kotlin classes and, after each read, rejects
 * objects whose non-nullable properties came back null. create hands out an Adapter only for
 * classes carrying kotlin.Metadata. The Adapter parses through the next matching adapter, then
 * checks properties reflectively when checkNulls is set.
 */
package com.prireto.jaguar.api.util

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible

class GsonKotlinAdapterFactory(private val checkNulls: Boolean = true) : TypeAdapterFactory {
    private fun Class<*>.hasKotlinMetadata(): Boolean =
        declaredAnnotations.any { it.annotationClass.java.name == "kotlin.Metadata" }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null lets Gson fall through to its other factories for Java and platform
        // classes.
        if (!type.rawType.hasKotlinMetadata()) return null

        val kClass = (type.rawType as Class<T>).kotlin
        return Adapter(this, gson, type, kClass, checkNulls)
    }

    class Adapter<T : Any>(
        factory: GsonKotlinAdapterFactory,
        gson: Gson,
        type: TypeToken<T>,
        private val kClass: KClass<T>,
        private val checkNulls: Boolean
    ) : TypeAdapter<T>() {

        private val delegateAdapter: TypeAdapter<T>

        init {
            // getDelegateAdapter skips this factory, so reading does not recurse back into this
            // Adapter.
            this.delegateAdapter = gson.getDelegateAdapter(factory, type)
        }

        private fun checkNullFields(o: T) {
            kClass.declaredMemberProperties
                .forEach { member ->
                    member.isAccessible = true
                    // Only declared properties are checked, not inherited ones; setting
                    // isAccessible first lets private properties be read.
                    if (!member.returnType.isMarkedNullable && member.get(o) == null) {
                        throw JsonParseException(
                            "Field: '${member.name}' in Class '" +
                                    "${member.returnType::class.java}' is not marked nullable but found null value"
                        )
                    }
                }
        }

        override fun read(input: JsonReader): T? {
            // A JSON null yields null without any property check.
            val o = delegateAdapter.read(input) ?: return null
            if (checkNulls) checkNullFields(o)

            return o
        }

        override fun write(out: JsonWriter, value: T?) {
            delegateAdapter.write(out, value)
        }
    }
}
