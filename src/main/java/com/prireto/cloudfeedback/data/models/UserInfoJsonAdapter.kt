/*
 * Moshi adapter that maps a JSON object with "name" and "emailHash" keys to UserInfo and back.
 * fromJson reads keys in any order and skips unknown ones. It rejects an explicit null at once,
 * but checks for missing keys only after the whole object has been read. toJson always writes both
 * keys.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    /**
     * The order of these names is what selectName returns: 0 for "name" and 1 for "emailHash",
     * matching the when branches below.
     */
    private val options: JsonReader.Options =  JsonReader.Options.of("name", "emailHash")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("UserInfo").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): UserInfo {
        var name: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here instead of leaving the field unset.
                0 -> name =  stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                1 -> email =  stringAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("email", "emailHash", reader)
            }
        }
        reader.endObject()
        // A missing key is reported only here, after endObject, so {"name":"a"} fails on
        // emailHash.
        return UserInfo(
            name = name ?:
            throw Util.missingProperty("name", "name", reader),
            email = email ?:
            throw Util.missingProperty("email", "emailHash", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserInfo?) {
        if (value == null) {
            // Callers that need to write null must wrap this adapter with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // The Kotlin property email is written under "emailHash", the same key fromJson reads it
        // from.
        writer.name("emailHash")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
