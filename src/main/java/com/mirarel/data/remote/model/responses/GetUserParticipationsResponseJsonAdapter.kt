/*
 * Maps the two-key object {"data": [...], "meta": {...}} to GetUserParticipationsResponse and
 * back. It uses a list adapter for the participations and a separate Meta adapter for meta.
 * fromJson fills both locals in whatever order the keys arrive and skips unknown keys. After
 * endObject it requires both to be set. toJson writes "data" before "meta".
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.Meta
import com.mirarel.data.model.incentives.Participation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class GetUserParticipationsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserParticipationsResponse>() {
  /**
   * The positions here match the when branches: "data" is 0, "meta" is 1, and any unmatched name
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val listOfParticipationAdapter: JsonAdapter<List<Participation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Participation::class.java),
      emptySet(), "participations")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetUserParticipationsResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetUserParticipationsResponse {
    var participations: List<Participation>? = null
    var meta: Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          participations = listOfParticipationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("participations", "data", reader)
        }
        1 -> {
          // A JSON null for meta is rejected here, the same way as for data above.
          meta = metaAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("meta", "meta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so a body missing both keys reports "data" first.
    return GetUserParticipationsResponse(
        participations = participations ?:
            throw Util.missingProperty("participations", "data", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetUserParticipationsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each name call must come before the value its adapter writes, or JsonWriter rejects the
    // value inside an object.
    writer.beginObject()
    writer.name("data")
    listOfParticipationAdapter.toJson(writer, value.participations)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }
}
