/*
 * Reads and writes Rate objects as JSON objects with Moshi. fromJson collects each known key into
 * a local through the shared child adapters, records in a bit mask which defaulted flags were
 * present, then builds a Rate through the plain constructor or through Kotlin's default-argument
 * constructor, looked up once and cached. toJson writes all six keys in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RateJsonAdapter(moshi: Moshi) : JsonAdapter<Rate>() {

    /**
     * This order fixes the indexes that selectName returns, so any reordering must be matched in
     * the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of( "display_rate", "text", "is_exclusive", "is_increased", "ordinal", "rate_id" )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayRate")

  /**
   * Serves both flags; unlike the other adapters, a null result here is accepted without an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "isExclusive")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ordinal")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "rateId")

  /**
   * Looked up on first need and reused; Volatile so a constructor stored by one thread is visible
   * to others.
   */
  @Volatile
  private var constructorRef: Constructor<Rate>? = null


  override fun toString(): String = "GeneratedJsonAdapter(Rate)"


  @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
  override fun fromJson(reader: JsonReader): Rate {
    var displayRate: String? = null
    var text: String? = null
    var isExclusive: Int? = null
    var isIncreased: Int? = null
    var ordinal: Int? = null
    var rateId: Long? = null
    // A set bit marks a parameter that was not read and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key present with a JSON null fails here, while an absent key fails later as a
        // missing property.
        0 -> displayRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayRate", "display_rate", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        2 -> {
          isExclusive = nullableIntAdapter.fromJson(reader)
          // Clearing bit value 4 marks the key as present, so even an explicit null is kept
          // instead of the default 0.
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          isIncreased = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> ordinal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordinal", "ordinal", reader)
        5 -> rateId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rateId", "rate_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -13 is -1 with bits 4 and 8 cleared, meaning both flags were present; JSON with only
    // is_exclusive leaves mask0 at -5 and falls through.
    if (mask0 == -13) {
      return Rate(
          displayRate = displayRate ?: throw Util.missingProperty("displayRate", "display_rate", reader),
          text = text ?: throw Util.missingProperty("text", "text", reader),
          isExclusive = isExclusive,
          isIncreased = isIncreased,
          ordinal = ordinal ?: throw Util.missingProperty("ordinal", "ordinal", reader),
          rateId = rateId ?: throw Util.missingProperty("rateId", "rate_id", reader)
      )
    }
    // The six fields are followed by the int mask and the marker that Kotlin's default-argument
    // constructor takes.
    val localConstructor: Constructor<Rate> = this.constructorRef ?: Rate::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // Set bits in mask0 make the constructor use the declared default 0 for the matching flag,
    // ignoring the null passed in.
    return localConstructor.newInstance(
        displayRate ?: throw Util.missingProperty("displayRate", "display_rate", reader),
        text ?: throw Util.missingProperty("text", "text", reader),
        isExclusive,
        isIncreased,
        ordinal ?: throw Util.missingProperty("ordinal", "ordinal", reader),
        rateId ?: throw Util.missingProperty("rateId", "rate_id", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Rate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_rate")
    stringAdapter.toJson(writer, value_.displayRate)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("is_exclusive")
    nullableIntAdapter.toJson(writer, value_.isExclusive)
    writer.name("is_increased")
    nullableIntAdapter.toJson(writer, value_.isIncreased)
    writer.name("ordinal")
    intAdapter.toJson(writer, value_.ordinal)
    writer.name("rate_id")
    longAdapter.toJson(writer, value_.rateId)
    writer.endObject()
  }
}
