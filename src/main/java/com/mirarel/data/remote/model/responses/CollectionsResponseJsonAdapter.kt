/*
 * Converts between a CollectionsResponse and a JSON object holding a "data" array. Reading passes
 * the array to a list adapter that Moshi builds for List<UserCollectionResponse>, skips unknown
 * members, and rejects a null or absent "data". Writing emits only "data", so derived properties
 * such as collectionsPair never appear in the output.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CollectionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The parameterized type makes Moshi supply an adapter for the whole list. Each element is then
   * decoded by Moshi's adapter for UserCollectionResponse.
   */
  private val listOfUserCollectionResponseAdapter: JsonAdapter<List<UserCollectionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UserCollectionResponse::class.java), emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(CollectionsResponse)"

  override fun fromJson(reader: JsonReader): CollectionsResponse {
    var data: List<UserCollectionResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "data" throws here rather than producing an empty list.
        0 -> data = listOfUserCollectionResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the decoded list reaches the constructor, and values skipped in the loop are discarded.
    return CollectionsResponse(data ?: throw Util.missingProperty("data_", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value: CollectionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfUserCollectionResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
