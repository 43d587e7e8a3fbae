/*
 * Reads and writes the object that wraps a BoostDetail under the key data, handing the inner
 * object to the BoostDetail adapter obtained from Moshi. Other keys are skipped on read, and only
 * data is written back.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NullableBooleanElvis")
internal class BoostDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BoostDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Requesting BoostDetail from Moshi lets it resolve whichever adapter is registered for that
   * type.
   */
  private val boostDetailAdapter: JsonAdapter<BoostDetail> =
      moshi.adapter(BoostDetail::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): BoostDetailResponse {
    reader.beginObject()
    var data_: BoostDetail? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The local is named data_ and that name is passed as the property name in error messages;
        // a JSON null here throws.
        0 -> data_ = boostDetailAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without data, such as {}, throws missingProperty.
    return BoostDetailResponse(
        data = data_ ?: throw missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BoostDetailResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    boostDetailAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BoostDetailResponse)"
}
