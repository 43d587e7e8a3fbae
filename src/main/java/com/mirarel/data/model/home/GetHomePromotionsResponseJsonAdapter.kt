/*
 * Moshi adapter mapping GetHomePromotionsResponse to a JSON object with promotion_rows and meta
 * keys. fromJson collects both fields, failing on an explicit null for either. It then chooses a
 * constructor by the mask: a direct call when promotion_rows was read, otherwise the cached
 * reflective defaults constructor, so that promotions falls back to an empty list. meta has no
 * default, so its absence throws in both branches. toJson writes both keys in a fixed order.
 */
package com.mirarel.data.model.home

import com.mirarel.data.model.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetHomePromotionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetHomePromotionsResponse>() {
  /**
   * Index 0 is promotion_rows and index 1 is meta, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotion_rows", "meta")

  private val listOfHomePromotionAdapter: JsonAdapter<List<HomePromotion>> =
      moshi.adapter(
      Types.newParameterizedType(List::class.java, HomePromotion::class.java), emptySet(),
      "promotions")

  private val metaAdapter: JsonAdapter<Meta> =
      moshi.adapter(Meta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<GetHomePromotionsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetHomePromotionsResponse)"

  override fun fromJson(reader: JsonReader): GetHomePromotionsResponse {
    reader.beginObject()
    // Only bit 0 is used, for promotions, the one parameter with a default; meta is not tracked
    // because it must always be present.
    var mask0 = -1
    var promotions: List<HomePromotion>? = null
    var meta: Meta? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          promotions = listOfHomePromotionAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("promotions", "promotion_rows", reader)
          // For example, -1 with bit 0 cleared is -2, which sends the code after the loop down the
          // direct-constructor branch.
          mask0 = mask0 and 1.inv()
        }
        1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta",
            "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      return GetHomePromotionsResponse(
        promotions = promotions as List<HomePromotion>,
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
      )
    } else {
      // The parameter list must match the declared constructor parameters in order, followed by
      // the int mask and the marker; adding a field to the class changes this signature.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetHomePromotionsResponse> =
          this.constructorRef ?:
          GetHomePromotionsResponse::class.java.getDeclaredConstructor(List::class.java,
          Meta::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        promotions,
        meta ?: throw Util.missingProperty("meta", "meta", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetHomePromotionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotion_rows")
    listOfHomePromotionAdapter.toJson(writer, value_.promotions)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
