/*
 * Reads and writes a Favourites object from a JSON object with six keys, using adapters taken from
 * Moshi when the adapter is built. fromJson scans keys in any order into nullable locals and skips
 * keys it does not know. Once the object ends, it checks merchant_id, is_compare and best_rate,
 * which are required. toJson writes all six keys in a fixed order, including the three nullable
 * strings.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FavouritesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Favourites>() {
  /**
   * Index order here must match the branch numbers in fromJson: name is 0 and best_rate is 5.
   */
  private val options: Options = Options.of("name",
      "merchant_id",
      "logo_url",
      "url_name",
      "is_compare",
      "best_rate")

  /**
   * Shared by name, logo_url and url_name. Its results are stored without a null check, so those
   * three fields accept JSON null or can be left out.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "merchantId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isCompare")

  private val bestRatesAdapter: JsonAdapter<BestRates> = moshi.adapter(BestRates::class.java,
      emptySet(), "bestRate")

  override fun toString(): String = "GeneratedJsonAdapter(Favourites)"

  override fun fromJson(reader: JsonReader): Favourites {
    var name: String? = null
    var merchantId: Long? = null
    var logoUrl: String? = null
    var urlName: String? = null
    var isCompare: Boolean? = null
    var bestRate: BestRates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1; skipName and then skipValue consume both the key and its
      // value. If a key repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> merchantId = longAdapter.fromJson(reader) ?: throw unexpectedNull("merchantId",
            "merchant_id", reader)
        2 -> logoUrl = nullableStringAdapter.fromJson(reader)
        3 -> urlName = nullableStringAdapter.fromJson(reader)
        4 -> isCompare = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isCompare",
            "is_compare", reader)
        5 -> bestRate = bestRatesAdapter.fromJson(reader) ?: throw unexpectedNull("bestRate",
            "best_rate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"merchant_id":7,"is_compare":false,"best_rate":{...}} gives a Favourites whose
    // name, logoUrl and urlName are null. Leaving out is_compare throws missingProperty here
    // instead.
    return Favourites(
        name = name,
        merchantId = merchantId ?: throw missingProperty("merchantId", "merchant_id", reader),
        logoUrl = logoUrl,
        urlName = urlName,
        isCompare = isCompare ?: throw missingProperty("isCompare", "is_compare", reader),
        bestRate = bestRate ?: throw missingProperty("bestRate", "best_rate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Favourites?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("merchant_id")
    longAdapter.toJson(writer, value.merchantId)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value.logoUrl)
    writer.name("url_name")
    nullableStringAdapter.toJson(writer, value.urlName)
    writer.name("is_compare")
    booleanAdapter.toJson(writer, value.isCompare)
    writer.name("best_rate")
    bestRatesAdapter.toJson(writer, value.bestRate)
    writer.endObject()
  }
}
