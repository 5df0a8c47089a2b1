/*
 * Converts MessageInfo to and from a JSON object. fromJson walks the object's keys, matches each
 * against options by index, decodes strings with one shared string adapter and the nested value
 * with its own adapter. It builds the object only after the closing brace and fails on any missing
 * or null field. toJson writes all ten keys in a fixed order.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MessageInfo>() {
    /**
     * Key order here defines the indexes selectName returns, so the when branches 0 to 9 must keep
     * this same order; reordering one list without the other would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name",
                "brand",
                "externalUserId",
                "language",
                "market",
                "subject",
                "text",
                "type",
                "source",
                "additionalInformation")

    /**
     * One String adapter serves all nine string fields; the last argument only names the field in
     * Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Adapter for the nested additionalInformation value; how that value is decoded is decided
     * there, not here.
     */
    private val additionalInfoAdapter: JsonAdapter<AdditionalInfo> =
        moshi.adapter(AdditionalInfo::class.java, emptySet(), "additionalInfo")

    override fun toString(): String = "GeneratedJsonAdapter(MessageInfo)"

    /**
     * Each field starts null so the end of the loop can tell a key that never appeared from one
     * that did; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): MessageInfo {
        var name: String? = null
        var brand: String? = null
        var externalUserId: String? = null
        var language: String? = null
        var market: String? = null
        var subject: String? = null
        var text: String? = null
        var type: String? = null
        var source: String? = null
        var additionalInfo: AdditionalInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the next key in options, or -1 when it is absent; for
            // example, the key "subject" gives 5.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, nested objects included, keeps
                    // the reader aligned on the next key.
                    reader.skipValue()
                }
                // An explicit JSON null for a present key fails here with unexpectedNull, separate
                // from the missingProperty error for an absent key.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
                        "brand",
                        reader)
                2 -> externalUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalUserId",
                        "externalUserId",
                        reader)
                3 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                        "language",
                        reader)
                4 -> market = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("market",
                        "market",
                        reader)
                5 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
                        "subject",
                        reader)
                6 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                7 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                8 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                        "source",
                        reader)
                // Errors for this field report both the property name and the JSON key, since the
                // two differ.
                9 -> additionalInfo = additionalInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalInfo",
                        "additionalInformation",
                        reader)
            }
        }
        reader.endObject()
        // Missing keys are found only after the whole object is read; Kotlin evaluates arguments
        // left to right, so the first absent field in this order is the one reported.
        return MessageInfo(name = name ?: throw Util.missingProperty("name", "name", reader),
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                externalUserId = externalUserId ?: throw Util.missingProperty("externalUserId",
                        "externalUserId",
                        reader),
                language = language ?: throw Util.missingProperty("language", "language", reader),
                market = market ?: throw Util.missingProperty("market", "market", reader),
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader),
                additionalInfo = additionalInfo ?: throw Util.missingProperty("additionalInfo",
                        "additionalInformation",
                        reader))
    }

    override fun toJson(writer: JsonWriter, value: MessageInfo?) {
        // Null is rejected rather than written as JSON null, so callers must handle nullable
        // values before this call.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written every time, under the same names fromJson accepts.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("externalUserId")
        stringAdapter.toJson(writer, value.externalUserId)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("market")
        stringAdapter.toJson(writer, value.market)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("additionalInformation")
        additionalInfoAdapter.toJson(writer, value.additionalInfo)
        writer.endObject()
    }
}
