/*
 * Converts between the JSON object with keys accessToken and expiresAt and OAuthToken, using one
 * Moshi delegate adapter per field. fromJson collects both fields in any order and skips unknown
 * keys. It builds the token only once the object is closed, and toJson writes the same two keys
 * back.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter to transform a JSON object into a Token object.
 */
class OAuthTokenJsonAdapter(moshi: Moshi) : JsonAdapter<OAuthToken>() {
    /**
     * selectName returns a key's position in this list, so branches 0 and 1 below must keep this
     * order; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "expiresAt")
    private val accessTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")
    private val expiresAtAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "expiresAt")

    override fun fromJson(reader: JsonReader): OAuthToken {
        var accessToken: String? = null
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, while a JSON null is rejected with
                // a JsonDataException naming the field and the reader's path rather than being
                // stored.
                0 -> accessToken = accessTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> expiresAt = expiresAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are found only here, after the whole object is consumed, so
        // {"accessToken":"a"} fails on expiresAt.
        return OAuthToken(
            accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OAuthToken?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("accessToken")
            accessTokenAdapter.toJson(writer, value.accessToken)
            writer.name("expiresAt")
            expiresAtAdapter.toJson(writer, value.expiresAt)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 32 is the exact length of the result: 21 characters of prefix, 10 for OAuthToken and 1
        // for the parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("OAuthToken")
            append(')')
        }
    }
}
