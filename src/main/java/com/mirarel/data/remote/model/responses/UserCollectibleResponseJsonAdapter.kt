/*
 * Converts a UserCollectibleResponse to and from a JSON object with six keys. Int, String,
 * nullable String and Boolean adapters are built once from the given Moshi; the nullable adapter
 * serves both name and description, and the plain String adapter serves both image URLs. fromJson
 * walks the keys in any order into nullable locals, then builds the response and throws if a
 * required key is null or missing. toJson writes all six keys in a fixed order, and it includes
 * name and description even when they are null.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class UserCollectibleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserCollectibleResponse>() {
  /**
   * Each name's position here is the branch number in fromJson's when, so the order must match
   * those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("collectible_id", "name", "description", "caught_image_url",
      "missed_image_url", "caught")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "collectibleId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageCaught")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCaught")

  public override fun toString(): String = "GeneratedJsonAdapter(UserCollectibleResponse)"

  /**
   * For example, {"collectible_id":3,"caught_image_url":"a","missed_image_url":"b","caught":true}
   * yields null name and description, while leaving out "caught" throws when the response is
   * built.
   */
  public override fun fromJson(reader: JsonReader): UserCollectibleResponse {
    var _reader = reader
    var collectibleId: Int? = null
    var name: String? = null
    var description: String? = null
    var imageCaught: String? = null
    var imageMissed: String? = null
    var isCaught: Boolean? = null

    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // collectibleId
          collectibleId = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("collectibleId",
              "collectible_id", _reader)
        }
        1 -> {
          // name
          name = nullableStringAdapter.fromJson(_reader)
        }
        2 -> {
          // description
          description = nullableStringAdapter.fromJson(_reader)
        }
        3 -> {
          // imageCaught
          imageCaught = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("imageCaught",
              "caught_image_url", _reader)
        }
        4 -> {
          // imageMissed
          imageMissed = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("imageMissed",
              "missed_image_url", _reader)
        }
        5 -> {
          // isCaught
          isCaught = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("isCaught",
              "caught", _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Required keys are checked only after endObject, so a missing key is reported after the whole
    // object has been consumed, and a duplicate key keeps its last value.
    return UserCollectibleResponse(
        collectibleId = collectibleId ?: throw Util.missingProperty("collectibleId", "collectible_id",
            _reader),
        name = name,
        description = description,
        imageCaught = imageCaught ?: throw Util.missingProperty("imageCaught", "caught_image_url",
            _reader),
        imageMissed = imageMissed ?: throw Util.missingProperty("imageMissed", "missed_image_url",
            _reader),
        isCaught = isCaught ?: throw Util.missingProperty("isCaught", "caught", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserCollectibleResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collectible_id")
    intAdapter.toJson(writer, value_.collectibleId)
    writer.name("name")
    // The null name goes to the writer, which writes or drops the pair according to its
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("caught_image_url")
    stringAdapter.toJson(writer, value_.imageCaught)
    writer.name("missed_image_url")
    stringAdapter.toJson(writer, value_.imageMissed)
    writer.name("caught")
    booleanAdapter.toJson(writer, value_.isCaught)
    writer.endObject()
  }
}
