/*
 * Maps the token response JSON to and from OAuthTokenRaw, where the keys access_token and
 * expires_in differ from the property names token and expiresIn. fromJson reads each field through
 * its own Moshi delegate and ignores other keys. It checks for missing fields only after the whole
 * object is consumed, and toJson writes both fields back under their JSON names.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter to transform a JSON object into a TokenRaw object.
 *
 * The field names of the JSON object differ from the ones inside the
 * data object, so they are mapped here.
 */
class OAuthTokenRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OAuthTokenRaw>() {
    /**
     * These are JSON names, not property names, and index 0 or 1 from selectName picks the branch
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in")
    private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")
    private val expiresInAdapter:
        JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "expiresIn")

    override fun fromJson(reader: JsonReader): OAuthTokenRaw {
        var token: String? = null
        var expiresIn: Long? = null
        reader.beginObject()
        // For {"access_token":"abc","scope":"x","expires_in":3600}, the loop reads abc, skips
        // scope through the -1 branch and reads 3600, giving OAuthTokenRaw("abc", 3600).
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error text gives the Kotlin name first and the JSON key second, so a null
                // access_token reports token and access_token with the reader's path.
                0 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token",
                    "access_token",
                    reader
                )
                1 -> expiresIn =
                    expiresInAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expiresIn",
                        "expires_in",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OAuthTokenRaw(
            token
                ?: throw Util.missingProperty("token", "access_token", reader),
            expiresIn
                ?: throw Util.missingProperty("expiresIn", "expires_in", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OAuthTokenRaw?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("access_token")
        tokenAdapter.toJson(writer, value.token)
        writer.name("expires_in")
        expiresInAdapter.toJson(writer, value.expiresIn)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is 21 characters of prefix plus 13 for OAuthTokenRaw plus 1 for the closing
        // parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("OAuthTokenRaw")
            append(')')
        }
    }
}
