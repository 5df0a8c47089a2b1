/*
 * Converts DeviceProperties to and from a JSON object of five required strings. fromJson matches
 * each key against options to get an index and stores the value in that field's nullable local.
 * Keys may arrive in any order, and the DeviceProperties object is built only once the object has
 * ended. toJson always emits the five names in declaration order.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DevicePropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceProperties>() {
  /**
   * These positions drive the branches in fromJson, so keep them in step: "deviceModel" selects 3,
   * and any name not listed here returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("os", "osVersion",
      "deviceManufacturer", "deviceModel", "buildNumber")

  /**
   * One String adapter is shared by all five properties, because every field has the same non-null
   * String type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "os")

  /**
   * A capacity of 38 equals the text length: 21 characters before the name, 16 for the name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DeviceProperties").append(')')
    }

  override fun fromJson(reader: JsonReader): DeviceProperties {
    var os: String? = null
    var osVersion: String? = null
    var deviceManufacturer: String? = null
    var deviceModel: String? = null
    var buildNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A later duplicate key replaces the earlier value, while a JSON null for any listed key
      // throws immediately.
      when (reader.selectName(options)) {
        0 -> os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
        1 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
            "osVersion", reader)
        2 -> deviceManufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deviceManufacturer", "deviceManufacturer", reader)
        3 -> deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel",
            "deviceModel", reader)
        4 -> buildNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildNumber",
            "buildNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its whole value are consumed, so nested content cannot shift the
          // loop onto the wrong key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field not found in the object throws here. For example, input with only "os" fails on
    // "osVersion" first.
    return DeviceProperties(
        os = os ?: throw Util.missingProperty("os", "os", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
        deviceManufacturer = deviceManufacturer ?: throw Util.missingProperty("deviceManufacturer",
            "deviceManufacturer", reader),
        deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "deviceModel",
            reader),
        buildNumber = buildNumber ?: throw Util.missingProperty("buildNumber", "buildNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceProperties?) {
    // A null value cannot be written and throws, so nullable output needs the adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("os")
    stringAdapter.toJson(writer, value_.os)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.name("deviceManufacturer")
    stringAdapter.toJson(writer, value_.deviceManufacturer)
    writer.name("deviceModel")
    stringAdapter.toJson(writer, value_.deviceModel)
    writer.name("buildNumber")
    stringAdapter.toJson(writer, value_.buildNumber)
    writer.endObject()
  }
}
