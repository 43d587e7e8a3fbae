/*
 * Reads and writes a MerchantDoItem as a JSON object whose only recognised key, note_text, maps to
 * noteText. fromJson walks the object once, matching names against the options table and skipping
 * any other key together with its value; toJson always writes that single key.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class DoDontItem_MerchantDoItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DoDontItem.MerchantDoItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("note_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "noteText")

  public override fun toString(): String = "GeneratedJsonAdapter(DoDontItem.MerchantDoItem)"

  public override fun fromJson(reader: JsonReader): DoDontItem.MerchantDoItem {
    var noteText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for note_text fails here, before construction, rather than leaving noteText
        // unset.
        0 -> noteText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("noteText",
            "note_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If note_text never appeared the read fails; a repeated key keeps the last value read.
    return DoDontItem.MerchantDoItem(
        noteText = noteText ?: throw missingProperty("noteText", "note_text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DoDontItem.MerchantDoItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("note_text")
    stringAdapter.toJson(writer, value.noteText)
    writer.endObject()
  }
}
