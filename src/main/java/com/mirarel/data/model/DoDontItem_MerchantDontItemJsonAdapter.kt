/*
 * Reads and writes a MerchantDontItem as a JSON object with one optional key, text. Unlike the
 * note_text adapter, neither a missing key nor a JSON null is rejected; both leave text as null.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DoDontItem_MerchantDontItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DoDontItem.MerchantDontItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text")

  public override fun toString(): String = "GeneratedJsonAdapter(DoDontItem.MerchantDontItem)"

  public override fun fromJson(reader: JsonReader): DoDontItem.MerchantDontItem {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated text key overwrites the earlier value.
        0 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys other than text have already been skipped, so they never reach the result.
    return DoDontItem.MerchantDontItem(
        text = text
    )
  }

  public override fun toJson(writer: JsonWriter, value: DoDontItem.MerchantDontItem?) {
    // Null input is refused; the message names nullSafe() as the way to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
