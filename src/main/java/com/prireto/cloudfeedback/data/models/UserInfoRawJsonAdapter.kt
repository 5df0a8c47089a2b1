/*
 * Reads and writes UserInfoRaw as an object with a single data key holding a list. The list and
 * its elements are handled by the Moshi adapter for List<UserInfoRaw.Data>. Unknown keys are
 * skipped, and the data key must be present and non-null.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter to transform a JSON object into a UserInfoRaw object.
 */
class UserInfoRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Built from a parameterized List type so Moshi resolves the element adapter for
     * UserInfoRaw.Data; an empty array yields an empty list, which passes the null checks.
     */
    private val dataAdapter: JsonAdapter<List<UserInfoRaw.Data>> = moshi.adapter(Types.newParameterizedType(List::class.java, UserInfoRaw.Data::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): UserInfoRaw {
        var data: List<UserInfoRaw.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserInfoRaw(
            data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null value throws here, and wrapping this adapter with nullSafe() writes JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: UserInfoRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 33 covers the 21-character prefix, 11 for UserInfoRaw and 1 for the
        // parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("UserInfoRaw")
            append(')')
        }
    }
}
