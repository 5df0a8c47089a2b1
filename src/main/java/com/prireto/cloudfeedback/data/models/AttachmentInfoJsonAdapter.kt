/*
 * Converts AttachmentInfo to and from a JSON object of four required strings. fromJson maps each
 * key to an index through options and keeps one nullable local per field, filled by the one shared
 * String adapter. It builds the object only after the closing brace, so field order in the input
 * does not matter. toJson writes the same four names in a fixed order.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AttachmentInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentInfo>() {
  /**
   * The index order here must match the branches in fromJson: "type" selects 2, and any unlisted
   * key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "externalUserId", "type",
      "data")

  /**
   * A single String adapter serves all four properties, since each one is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * A capacity of 36 is the exact text length: 21 characters before the name, 14 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AttachmentInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): AttachmentInfo {
    var message: String? = null
    var externalUserId: String? = null
    var type: String? = null
    var `data`: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, but an explicit JSON null throws at once.
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> externalUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "externalUserId", "externalUserId", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> `data` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value drops an unknown key, even one holding a nested
          // object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen, such as an object that lacks "data", throws here, so a partial
    // AttachmentInfo is never returned.
    return AttachmentInfo(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        externalUserId = externalUserId ?: throw Util.missingProperty("externalUserId",
            "externalUserId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = `data` ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentInfo?) {
    // A null value is refused with an exception, so callers that want to write null must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("externalUserId")
    stringAdapter.toJson(writer, value_.externalUserId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
