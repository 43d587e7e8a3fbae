/*
 * Converts LoyaltyReward.Properties to and from a JSON object with one key, "boost_id", mapped to
 * the Kotlin property boostId. Because boost_id may be left out of the JSON, fromJson records in a
 * bit mask whether it was read. When it was not, the object is built through a reflected
 * constructor that lets the class's own default for boostId apply. toJson always writes boost_id.
 */
package com.mirarel.data.model.monthly_bonus

import app.account2.ClassAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class LoyaltyReward_PropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoyaltyReward.Properties>() {
  private val options: JsonReader.Options = JsonReader.Options.of("boost_id")

  private val intAdapter: JsonAdapter<Int> = ClassAdapters.resolveAdapter(moshi, Int::class.java,
      "boostId", "moshi.adapter(Int::class\u2026a, emptySet(), \"boostId\")")

  @Volatile
  private var constructorRef: Constructor<LoyaltyReward.Properties>? = null

  public override fun fromJson(reader: JsonReader): LoyaltyReward.Properties {
    var boostId: Int? = 0
    // A cleared bit marks a parameter read from JSON, and bit 0 stands for boostId. So -1 means
    // nothing has been read yet, and 0xfffffffe means boost_id was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          boostId = intAdapter.fromJson(reader) ?: throw unexpectedNull("boostId", "boost_id",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when boost_id was read is the ordinary constructor called directly with the parsed
    // value.
    if (mask0 == 0xfffffffe.toInt()) {
      return LoyaltyReward.Properties(
          boostId = boostId as Int
      )
    } else {
      // Missing values fall back to the constructor's defaults via the synthetic constructor.
      val localConstructor: Constructor<LoyaltyReward.Properties>? = this.constructorRef
          ?: LoyaltyReward.Properties::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the placeholder boostId 0, the mask whose set bit 0 tells the
      // constructor to use boostId's default, and null for the marker parameter.
      return localConstructor!!.newInstance(boostId, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyReward.Properties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("boost_id")
    intAdapter.toJson(writer, value_.boostId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LoyaltyReward.Properties)"
}
