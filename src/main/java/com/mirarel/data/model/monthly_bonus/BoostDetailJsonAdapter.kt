/*
 * Converts a BoostDetail to and from a JSON object with keys id, name, description, ended_at and
 * terms. fromJson collects each field into a nullable local as keys arrive in any order, then
 * checks the required ones when the object closes; toJson writes all five keys in a fixed order.
 * One string adapter serves both name and ended_at, and a nullable one serves description and
 * terms.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NullableBooleanElvis")
internal class BoostDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BoostDetail>() {
  /**
   * Key order here fixes the indices 0 to 4 matched in fromJson; reordering it means changing the
   * when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "ended_at", "terms")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  public override fun fromJson(reader: JsonReader): BoostDetail {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var _endedAt: String? = null
    var terms: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        // description and terms accept JSON null and stay null when absent.
        2 -> description = nullableStringAdapter.fromJson(reader)
        // ended_at is stored as the raw string; no date parsing happens during decoding.
        3 -> _endedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("_endedAt",
            "ended_at", reader)
        4 -> terms = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id, name or ended_at throws missingProperty; for example {"id":1,"name":"x"} fails
    // on ended_at.
    return BoostDetail(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        description = description,
        _endedAt = _endedAt ?: throw missingProperty("_endedAt", "ended_at", reader),
        terms = terms
    )
  }

  public override fun toJson(writer: JsonWriter, value: BoostDetail?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("ended_at")
    stringAdapter.toJson(writer, value._endedAt)
    writer.name("terms")
    nullableStringAdapter.toJson(writer, value.terms)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BoostDetail)"
}
