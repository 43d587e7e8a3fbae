/*
 * Converts ButtonRate to and from a JSON object with the keys display_rate, text, rate_id and
 * ordinal, and all four are required and non-null. fromJson accepts the keys in any order. It
 * matches each one to its index in options and keeps the decoded value in a local, then builds
 * ButtonRate only after the object closes. toJson always writes the four keys in a fixed order,
 * using the same adapters taken from the Moshi instance.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Objects

/**
 * JSON Moshi Adapter automatically generated at compile-time.
 */
internal class ButtonRateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ButtonRate>() {
  /**
   * The index of each name here selects the branch in fromJson: 0 is display_rate and 3 is
   * ordinal, so reordering this list without renumbering the branches puts values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "display_rate",
      "text",
      "rate_id",
      "ordinal")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "displayRate")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "ordinal")

  override fun toString(): String = "GeneratedJsonAdapter(ButtonRate)"

  override fun fromJson(reader: JsonReader): ButtonRate {
    var displayRate: String? = null
    var text: String? = null
    var id: Long? = null
    var ordinal: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayRate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayRate",
            "display_rate", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        // The JSON key rate_id fills the property id, and an explicit JSON null fails at once with
        // an error that names both.
        2 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "rate_id", reader)
        3 -> ordinal = intAdapter.fromJson(reader) ?: throw unexpectedNull("ordinal", "ordinal",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the input leaves its local null and throws here instead of taking a
    // default; for example, {"text":"x"} fails first on displayRate.
    return ButtonRate(
        displayRate = displayRate ?: throw missingProperty("displayRate", "display_rate", reader),
        text = text ?: throw missingProperty("text", "text", reader),
        id = id ?: throw missingProperty("id", "rate_id", reader),
        ordinal = ordinal ?: throw missingProperty("ordinal", "ordinal", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ButtonRate?) {
    // A null value throws before anything is written, so no half-written object reaches the
    // writer.
    val value_ = Objects.requireNonNull<ButtonRate>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("display_rate")
    stringAdapter.toJson(writer, value_.displayRate)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("rate_id")
    longAdapter.toJson(writer, value_.id)
    writer.name("ordinal")
    intAdapter.toJson(writer, value_.ordinal)
    writer.endObject()
  }
}
