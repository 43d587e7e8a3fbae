/*
 * Reads and writes the JSON form of UserCollectionResponse through Moshi, delegating each value to
 * a per-type adapter fetched once from the Moshi instance in the constructor. fromJson accepts
 * keys in any order and matches each one against options by index. It keeps the values in local
 * nullable variables, skips unknown keys, and builds the response only after the object is closed.
 * Every property except name is required: an explicit JSON null fails at the read, and an absent
 * key fails at construction. toJson writes all eight keys in a fixed order.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserCollectionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserCollectionResponse>() {
  /**
   * The position of each key here is the number selectName returns and the branch fromJson takes,
   * so "prize_amount" is 6 and is read by floatAdapter; reordering this list means renumbering
   * those branches.
   */
  private val options: Options = Options.of("id", "name", "description", "featured", "hints",
      "prize_name", "prize_amount", "collectibles")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "collectionId")

  /**
   * Only name uses a nullable adapter, so a JSON null or a missing "name" leaves the property null
   * instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Shared by description, hints and prize_name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "featured")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "_prize")

  private val listOfUserCollectibleResponseAdapter:
      JsonAdapter<List<UserCollectibleResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserCollectibleResponse::class.java),
      emptySet(), "collectibles")

  override fun toString(): String = "GeneratedJsonAdapter(UserCollectionResponse)"

  override fun fromJson(reader: JsonReader): UserCollectionResponse {
    var collectionId: Int? = null
    var name: String? = null
    var description: String? = null
    var featured: Boolean? = null
    var hints: String? = null
    var prizeName: String? = null
    var prize: Float? = null
    var collectibles: List<UserCollectibleResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key simply overwrites the earlier value, since each branch reassigns its
        // variable.
        0 -> collectionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectionId", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        3 -> featured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featured", "featured", reader)
        4 -> hints = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hints", "hints", reader)
        5 -> prizeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prizeName", "prize_name", reader)
        6 -> prize = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_prize", "prize_amount", reader)
        7 -> collectibles = listOfUserCollectibleResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectibles", "collectibles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here, so an object with everything but "hints"
    // throws a missing-property error for hints.
    return UserCollectionResponse(
        collectionId = collectionId ?: throw Util.missingProperty("collectionId", "id", reader),
        name = name,
        description = description ?: throw Util.missingProperty("description", "description", reader),
        featured = featured ?: throw Util.missingProperty("featured", "featured", reader),
        hints = hints ?: throw Util.missingProperty("hints", "hints", reader),
        prizeName = prizeName ?: throw Util.missingProperty("prizeName", "prize_name", reader),
        _prize = prize ?: throw Util.missingProperty("_prize", "prize_amount", reader),
        collectibles = collectibles ?: throw Util.missingProperty("collectibles", "collectibles", reader)
    )
  }

  /**
   * Passing null throws; the message directs callers to nullSafe() for writing a JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, response: UserCollectionResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, response.collectionId)
    writer.name("name")
    // A null name is written as a JSON null, so the output always carries the "name" key.
    nullableStringAdapter.toJson(writer, response.name)
    writer.name("description")
    stringAdapter.toJson(writer, response.description)
    writer.name("featured")
    booleanAdapter.toJson(writer, response.featured)
    writer.name("hints")
    stringAdapter.toJson(writer, response.hints)
    writer.name("prize_name")
    stringAdapter.toJson(writer, response.prizeName)
    writer.name("prize_amount")
    floatAdapter.toJson(writer, response._prize)
    writer.name("collectibles")
    listOfUserCollectibleResponseAdapter.toJson(writer, response.collectibles)
    writer.endObject()
  }
}
