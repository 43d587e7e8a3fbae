/*
 * Reads and writes GetCarouselOffersResponse, whose only field has a default. fromJson records in
 * a bit mask whether the carousel key was read. If it was, the constructor is called directly.
 * Otherwise the Kotlin default-arguments constructor is looked up by reflection, cached, and
 * called with the mask so that the empty-list default applies. toJson always writes the carousel
 * key.
 */
package com.mirarel.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCarouselOffersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCarouselOffersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carousel")

  private val listOfCarouselOfferAdapter: JsonAdapter<List<CarouselOffer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CarouselOffer::class.java), emptySet(), "carouselOffers")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; two threads racing
   * only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetCarouselOffersResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetCarouselOffersResponse)"

  override fun fromJson(reader: JsonReader): GetCarouselOffersResponse {
    reader.beginObject()
    // All bits start set (-1), meaning every defaulted parameter is still unset; reading carousel
    // clears bit 0, so -1 and 1.inv() gives -2.
    var mask0 = -1
    var carouselOffers: List<CarouselOffer>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          carouselOffers = listOfCarouselOfferAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("carouselOffers", "carousel", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so the value was supplied and no default is needed.
    if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      return GetCarouselOffersResponse(
        carouselOffers = carouselOffers as List<CarouselOffer>
      )
    } else {
      // This constructor takes the declared parameters, then the int mask and a marker; each set
      // bit in the mask tells it to substitute that parameter's default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetCarouselOffersResponse> =
          this.constructorRef ?:
          GetCarouselOffersResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // carouselOffers is still null in this branch and is replaced by the default because bit 0
      // of the mask is set; the trailing null fills the marker slot.
      return localConstructor.newInstance(
        carouselOffers,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCarouselOffersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carousel")
    listOfCarouselOfferAdapter.toJson(writer, value_.carouselOffers)
    writer.endObject()
  }
}
