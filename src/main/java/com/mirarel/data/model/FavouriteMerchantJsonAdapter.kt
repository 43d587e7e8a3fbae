/*
 * Reads and writes a FavouriteMerchant as a JSON object with the keys favourites and meta. Each
 * value goes to an adapter taken once from the given Moshi instance. Reading fills locals while
 * keys arrive in any order, and builds the object only after the closing brace, so both keys must
 * be present and non-null. Writing always emits both keys, in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FavouriteMerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavouriteMerchant>() {
  /**
   * The position in this list is what selectName returns, so favourites maps to branch 0 and meta
   * to branch 1 in fromJson.
   */
  private val options: Options = Options.of("favourites",
      "meta")

  /**
   * Built for the parameterized type List<Favourites>, so each element goes through whatever
   * adapter Moshi resolves for Favourites.
   */
  private val listOfFavouritesAdapter: JsonAdapter<List<Favourites>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Favourites::class.java),
      emptySet(), "favourites")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  override fun toString(): String = "GeneratedJsonAdapter(FavouriteMerchant)"

  override fun fromJson(reader: JsonReader): FavouriteMerchant {
    var favourites: List<Favourites>? = null
    var meta: Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one. An empty array is accepted
      // as an empty list, but a JSON null fails at once, naming the property and the reader path.
      when (reader.selectName(options)) {
        0 -> favourites = listOfFavouritesAdapter.fromJson(reader) ?: throw unexpectedNull(
            "favourites", "favourites", reader)
        1 -> meta = metaAdapter.fromJson(reader) ?: throw unexpectedNull("meta", "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which is reported here as a missing
    // property rather than as a null value.
    return FavouriteMerchant(
        favourites = favourites ?: throw missingProperty("favourites", "favourites", reader),
        meta = meta ?: throw missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FavouriteMerchant?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favourites")
    listOfFavouritesAdapter.toJson(writer, value.favourites)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }
}
