/*
 * Turns a JSON object with a "deals" array into an OffersResponse and back, passing each array
 * element to the Moshi adapter for Offer. Reading keeps the last "deals" value seen and skips
 * every other key. The array must be present and non-null.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.Offer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OffersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OffersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deals")

  private val listOfOfferAdapter: JsonAdapter<List<Offer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Offer::class.java), emptySet(),
      "deals")

  public override fun toString(): String = "GeneratedJsonAdapter(OffersResponse)"

  public override fun fromJson(reader: JsonReader): OffersResponse {
    var deals: List<Offer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options: 0 for "deals", or -1 for a name that is not
      // listed.
      when (reader.selectName(options)) {
        0 -> deals = listOfOfferAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deals", "deals", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If deals is still null here, the key never appeared, so a missing-property error is raised
    // instead of building an object with no deals.
    return OffersResponse(
        deals = deals ?: throw Util.missingProperty("deals", "deals", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: OffersResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deals")
    listOfOfferAdapter.toJson(writer, value.deals)
    writer.endObject()
  }
}
