/*
 * Reads and writes BoostsResponse as a JSON object whose only recognised key, data, holds a list
 * of Boosts. The list goes through an adapter Moshi builds for List<Boosts>, which relies on the
 * Boosts adapter for each element. Other keys are skipped.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class BoostsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BoostsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfBoostsAdapter: JsonAdapter<List<Boosts>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Boosts::class.java),
      emptySet(),
      "data")

  public override fun toString(): String = "GeneratedJsonAdapter(BoostsResponse)"

  public override fun fromJson(reader: JsonReader): BoostsResponse {
    var data_: List<Boosts>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for data fails immediately, and an absent key fails after the loop with
        // missingProperty, so a response is never built without a list.
        0 -> data_ = this.listOfBoostsAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including nested objects or arrays, so parsing resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BoostsResponse(
        data = data_ ?: throw missingProperty("data_", "data", reader)
    )
  }

  /**
   * Writes only data, so any fields BoostsResponse inherits are not written by this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: BoostsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.listOfBoostsAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
