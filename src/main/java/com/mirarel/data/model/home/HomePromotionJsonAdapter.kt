/*
 * Reads and writes HomePromotion as a JSON object with keys "template" and "offers", delegating
 * each value to an adapter taken from the Moshi instance. While reading, a bit mask records
 * whether "offers" appeared. If it did, the primary constructor is called directly. Otherwise a
 * cached reflective constructor receives the mask, so the class supplies its own default.
 */
package com.mirarel.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomePromotionJsonAdapter(moshi: Moshi) : JsonAdapter<HomePromotion>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(")
    append("HomePromotion")
    append(')')
  }

  /**
   * Order matters: selectName returns 0 for "template" and 1 for "offers", matching the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("template", "offers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "template")

  private val listOfHomePromotionOfferAdapter: JsonAdapter<List<HomePromotionOffer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomePromotionOffer::class.java),
      emptySet(), "offers")

  /**
   * Looked up on first need and shared across threads; a racing lookup just stores the same
   * constructor again.
   */
  @Volatile
  private var constructorRef: Constructor<HomePromotion>? = null

  public override fun fromJson(reader: JsonReader): HomePromotion {
    var template: String? = null
    var offers: List<HomePromotionOffer>? = null
    // Bit 1 cleared once "offers" was read; otherwise the default value is used.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          template = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          offers = listOfHomePromotionOfferAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("offers", "offers", reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared is -3, so this branch runs only when "offers" was read non-null, which
    // is what lets the cast below hold.
    if (mask == -3) {
      return HomePromotion(
          template = template,
          offers = offers as List<HomePromotionOffer>
      )
    }
    val localConstructor: Constructor<HomePromotion> = this.constructorRef
        ?: HomePromotion::class.java.getDeclaredConstructor(String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(template, offers, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value: HomePromotion?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("template")
      nullableStringAdapter.toJson(writer, value.template)
      writer.name("offers")
      listOfHomePromotionOfferAdapter.toJson(writer, value.offers)
      writer.endObject()
  }
}
