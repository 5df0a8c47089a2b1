/*
 * Converts between JSON objects and UserInfoRaw.Data, reading and writing the two string fields
 * "id" and "name" through one shared String adapter. fromJson matches each key by index against
 * the options table and skips unknown keys. It builds the result only after the object closes.
 * toJson writes both fields in a fixed order and rejects a null value.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [UserInfoRaw.Data].
 */
internal class UserInfoRaw_DataJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoRaw.Data>() {

    /**
     * The position of each name here is what selectName returns, so 0 means "id" and 1 means
     * "name" in the branches of fromJson; reordering this list would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return StringBuilder(38).apply {
            append("GeneratedJsonAdapter(").append("UserInfoRaw.Data").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): UserInfoRaw.Data {
        reader.beginObject()
        var idValue: String? = null
        var nameValue: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so extra fields in the payload are
            // skipped instead of failing the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id fails here, while a missing id is only caught
                    // after the loop, when the constructor arguments are checked.
                    idValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    nameValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }
        reader.endObject()

        // Example: {"id":"a"} leaves nameValue null after the loop, so missingProperty for "name"
        // is thrown and no Data is built.
        return UserInfoRaw.Data(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            name = nameValue ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserInfoRaw.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id").also { stringAdapter.toJson(writer, value_.id) }
        writer.name("name").also { stringAdapter.toJson(writer, value_.name) }
        writer.endObject()
    }
}
