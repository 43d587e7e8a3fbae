/*
 * Reads and writes PostParticipationRequest as a JSON object with the single key campaign_id,
 * which maps to the Kotlin property campaignId. Reading scans every key, keeps the last
 * campaign_id value and skips the rest, then requires that one was found.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PostParticipationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostParticipationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "campaignId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PostParticipationRequest").append(')') }

  override fun fromJson(reader: JsonReader): PostParticipationRequest {
    var campaignId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, naming both the property and its JSON key, as with
        // {"campaign_id":null}.
        0 -> campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
            "campaign_id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without campaign_id, such as {}, reaches this point with campaignId still null and
    // throws missingProperty.
    return PostParticipationRequest(
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostParticipationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign_id")
    stringAdapter.toJson(writer, value_.campaignId)
    writer.endObject()
  }
}
