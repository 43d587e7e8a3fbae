/*
 * Reads and writes GetConsentTypesResponse as an object whose "data" key holds an array of consent
 * types. The array goes to a List<ConsentType> adapter that Moshi builds from the parameterized
 * type. fromJson collects the list in one pass over the keys and checks that it is present only
 * after endObject, so key order and extra keys do not matter.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.ConsentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class GetConsentTypesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetConsentTypesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The parameterized List type lets Moshi pick an adapter for the ConsentType elements rather
   * than treating the value as a raw list.
   */
  private val listOfConsentTypeAdapter: JsonAdapter<List<ConsentType>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ConsentType::class.java), emptySet(), "consentTypes")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetConsentTypesResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetConsentTypesResponse {
    var consentTypes: List<ConsentType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null "data" throws here. An empty array [] is accepted and gives an empty list.
          consentTypes = listOfConsentTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("consentTypes", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetConsentTypesResponse(
        consentTypes = consentTypes ?:
            throw Util.missingProperty("consentTypes", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetConsentTypesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    listOfConsentTypeAdapter.toJson(writer, value.consentTypes)
    writer.endObject()
  }
}
