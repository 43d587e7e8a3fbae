/*
 * Converts a campaign response to and from GetCampaignResponse, handing the nested value to a
 * JsonCampaign adapter obtained from Moshi. fromJson reads the object's keys once and keeps only
 * the value under "data". It builds the response after the object closes. toJson writes that
 * single "data" key back.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.remote.model.dtos.incentives.JsonCampaign
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GetCampaignResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCampaignResponse>() {
  /**
   * selectName returns 0 when the next key is "data" and -1 for any other key, and those values
   * drive the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val jsonCampaignAdapter: JsonAdapter<JsonCampaign> =
      moshi.adapter(JsonCampaign::class.java, emptySet(), "jsonCampaign")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetCampaignResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetCampaignResponse {
    var jsonCampaign: JsonCampaign? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null under "data" fails here with a JsonDataException. If "data"
          // appears twice, the later value wins.
          jsonCampaign = jsonCampaignAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("jsonCampaign", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {"other":1} never sets jsonCampaign, so this throws a missing-property
    // exception instead of building a response.
    return GetCampaignResponse(
        jsonCampaign = jsonCampaign ?:
            throw Util.missingProperty("jsonCampaign", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetCampaignResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    jsonCampaignAdapter.toJson(writer, value.jsonCampaign)
    writer.endObject()
  }
}
