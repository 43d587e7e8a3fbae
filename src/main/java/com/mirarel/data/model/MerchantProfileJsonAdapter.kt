/*
 * Converts MerchantProfile objects to and from JSON objects with snake_case keys, using Moshi.
 * fromJson reads keys in any order, matches each against options by index, and hands each value to
 * a per-type adapter built once in the constructor. toJson writes all twenty-two keys in a fixed
 * order through the same adapters. A required field fails on an explicit JSON null while it is
 * being read, and on an absent key when the object is built. Two list parameters have constructor
 * defaults, tracked by a bit mask; when either key is missing, a reflective constructor that takes
 * the mask is looked up and cached in constructorRef.
 */
package com.mirarel.data.model

import com.mirarel.data.model.DoDontItem.MerchantDoItem
import com.mirarel.data.model.DoDontItem.MerchantDontItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class MerchantProfileJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantProfile>() {
  /**
   * The order of keys here fixes the indices that selectName returns in fromJson: name is 0 and
   * vouchers is 21. Adding or reordering a key means renumbering the when branches to match.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "rates", "offers", "description_html",
          "short_description", "url_name", "cover_photo_url", "important_things_to_know",
          "tracks_on_android", "tracks_on_mobile_website", "button_offers", "merchant_id",
          "network_name", "is_favourite", "visit_link", "total_live_vouchers", "tracking_speed",
          "payment_speed", "best_rate", "is_compare", "effective_terms_and_conditions", "vouchers")

  /**
   * Shared by every required string field (name, description_html, cover_photo_url, network_name,
   * visit_link), despite the "name" argument.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableListOfRateAdapter: JsonAdapter<List<Rate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Rate::class.java), emptySet(),
          "rates")

  private val nullableListOfMerchantOfferAdapter: JsonAdapter<List<MerchantOffer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MerchantOffer::class.java),
          emptySet(), "offers")

  /**
   * Shared by the four optional string fields, which may be absent or null without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "shortDescription")

  private val nullableListOfMerchantDoItemAdapter: JsonAdapter<List<MerchantDoItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MerchantDoItem::class.java),
          emptySet(), "importantThingsToKnow")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isTracksOnAndroid")

  private val nullableListOfButtonOfferAdapter: JsonAdapter<List<ButtonOffer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ButtonOffer::class.java),
          emptySet(), "buttonOffers")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "merchantId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalLiveVouchers")

  private val nullableBestRateAdapter: JsonAdapter<BestRate?> =
      moshi.adapter(BestRate::class.java, emptySet(), "bestRate")

  private val nullableListOfMerchantDontItemAdapter: JsonAdapter<List<MerchantDontItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MerchantDontItem::class.java),
          emptySet(), "merchantDontDos")

  private val listOfVoucherAdapter: JsonAdapter<List<Voucher>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Voucher::class.java), emptySet(),
          "vouchers")

  @Volatile
  private var constructorRef: Constructor<MerchantProfile>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MerchantProfile)"

  override fun fromJson(reader: JsonReader): MerchantProfile {
    reader.beginObject()
    // Starts with every bit set. Bit 7 (important_things_to_know) and bit 20
    // (effective_terms_and_conditions) are cleared when their keys are read, matching those
    // parameters' positions in the constructor. A bit left set tells Kotlin's default-argument
    // constructor to use the declared default instead of the passed value.
    var mask = -1
    // Every local starts null, so after the loop null means the key never appeared; primitives are
    // boxed for the same reason.
    var name: String? = null
    var rates: List<Rate>? = null
    var offers: List<MerchantOffer>? = null
    var description: String? = null
    var shortDescription: String? = null
    var urlName: String? = null
    var coverPhotoUrl: String? = null
    var importantThingsToKnow: List<MerchantDoItem>? = null
    var isTracksOnAndroid: Boolean? = null
    var tracksOnWebsite: Boolean? = null
    var buttonOffers: List<ButtonOffer>? = null
    var merchantId: Long? = null
    var networkName: String? = null
    var isFavourite: Boolean? = null
    var visitLink: String? = null
    var totalLiveVouchers: Int? = null
    var trackingSpeed: String? = null
    var paymentSpeed: String? = null
    var bestRate: BestRate? = null
    var isCompare: Boolean? = null
    var effectiveTermsAndConditions: List<MerchantDontItem>? = null
    var vouchers: List<Voucher>? = null
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options; both the name and its value must be
      // skipped to keep the reader positioned at the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here with unexpectedNull, while an
        // absent key is reported later by missingProperty. A repeated key simply overwrites the
        // earlier value.
        0 -> {
          name = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("name", "name", reader)
        }
        // For an optional list, a null value and an absent key both leave rates null.
        1 -> rates = nullableListOfRateAdapter.fromJson(reader)
        2 -> offers = nullableListOfMerchantOfferAdapter.fromJson(reader)
        3 -> {
          description = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("description", "description_html", reader)
        }
        4 -> shortDescription = nullableStringAdapter.fromJson(reader)
        5 -> urlName = nullableStringAdapter.fromJson(reader)
        6 -> {
          coverPhotoUrl = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("coverPhotoUrl", "cover_photo_url", reader)
        }
        7 -> {
          importantThingsToKnow = nullableListOfMerchantDoItemAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null replaces the constructor
          // default with null. For example, -1 and 0xffffff7f leaves 0xffffff7f.
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> isTracksOnAndroid = booleanAdapter.fromJson(reader)
            ?: throw unexpectedNull("isTracksOnAndroid", "tracks_on_android", reader)
        9 -> tracksOnWebsite = booleanAdapter.fromJson(reader)
            ?: throw unexpectedNull("tracksOnWebsite", "tracks_on_mobile_website", reader)
        10 -> buttonOffers = nullableListOfButtonOfferAdapter.fromJson(reader)
        11 -> {
          merchantId = longAdapter.fromJson(reader)
              ?: throw unexpectedNull("merchantId", "merchant_id", reader)
        }
        12 -> {
          networkName = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("networkName", "network_name", reader)
        }
        13 -> isFavourite = booleanAdapter.fromJson(reader)
            ?: throw unexpectedNull("isFavourite", "is_favourite", reader)
        14 -> visitLink = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("visitLink", "visit_link", reader)
        15 -> totalLiveVouchers = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("totalLiveVouchers", "total_live_vouchers", reader)
        16 -> trackingSpeed = nullableStringAdapter.fromJson(reader)
        // payment_speed is read into paymentSpeed and passed on as the paysWithin parameter.
        17 -> paymentSpeed = nullableStringAdapter.fromJson(reader)
        18 -> bestRate = nullableBestRateAdapter.fromJson(reader)
        19 -> isCompare = booleanAdapter.fromJson(reader)
            ?: throw unexpectedNull("isCompare", "is_compare", reader)
        20 -> {
          // effective_terms_and_conditions fills the merchantDontDos parameter.
          effectiveTermsAndConditions =
              nullableListOfMerchantDontItemAdapter.fromJson(reader)
          // Clears bit 20. With both defaulted keys present, -1 and 0xffffff7f and 0xffefffff
          // gives 0xffefff7f, the value tested after the loop.
          mask = mask and 0xffefffff.toInt()
        }
        // vouchers has no default, so it must be both present and non-null.
        21 -> vouchers = listOfVoucherAdapter.fromJson(reader)
            ?: throw unexpectedNull("vouchers", "vouchers", reader)
      }
    }
    reader.endObject()
    // Equal only when both defaulted keys were seen. Every parameter is then known, so the
    // ordinary constructor is called without reflection.
    if (mask == 0xffefff7f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return MerchantProfile(
          name = name ?: throw missingProperty("name", "name", reader),
          rates = rates,
          offers = offers,
          description = description ?: throw missingProperty("description",
              "description_html", reader),
          shortDescription = shortDescription,
          urlName = urlName,
          coverPhotoUrl = coverPhotoUrl ?: throw missingProperty("coverPhotoUrl",
              "cover_photo_url", reader),
          importantThingsToKnow = importantThingsToKnow,
          isTracksOnAndroid = isTracksOnAndroid ?: throw missingProperty("isTracksOnAndroid",
              "tracks_on_android", reader),
          tracksOnWebsite = tracksOnWebsite ?: throw missingProperty("tracksOnWebsite",
              "tracks_on_mobile_website", reader),
          buttonOffers = buttonOffers,
          merchantId = merchantId ?: throw missingProperty("merchantId", "merchant_id",
              reader),
          networkName = networkName ?: throw missingProperty("networkName", "network_name",
              reader),
          isFavourite = isFavourite ?: throw missingProperty("isFavourite", "is_favourite",
              reader),
          visitLink = visitLink ?: throw missingProperty("visitLink", "visit_link", reader),
          totalLiveVouchers = totalLiveVouchers ?: throw missingProperty("totalLiveVouchers",
              "total_live_vouchers", reader),
          trackingSpeed = trackingSpeed,
          paysWithin = paymentSpeed,
          bestRate = bestRate,
          isCompare = isCompare ?: throw missingProperty("isCompare", "is_compare", reader),
          merchantDontDos = effectiveTermsAndConditions,
          vouchers = vouchers ?: throw missingProperty("vouchers", "vouchers", reader)
      )
    } else {
      @Suppress("DEPRECATION")
      var constructorRef = this.constructorRef
      // The first object that lacks a defaulted key triggers the lookup, and later calls reuse the
      // cached constructor. Concurrent first calls may each look it up before one of them stores
      // it.
      if (constructorRef == null) {
        // Takes the 22 parameter types in declaration order, then an Int for the mask and the
        // DEFAULT_CONSTRUCTOR_MARKER class; this is how Kotlin exposes a constructor with default
        // arguments. The types must match MerchantProfile's constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        constructorRef = MerchantProfile::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, List::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, List::class.java, Long::class.javaPrimitiveType,
            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            BestRate::class.java, Boolean::class.javaPrimitiveType, List::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // Arguments follow constructor order. Values for defaulted parameters are passed anyway and
      // ignored wherever their mask bit is set. For example, mask 0xffffff7f (only
      // important_things_to_know read) makes merchantDontDos take its default. Required fields
      // still throw missingProperty here, and the trailing null fills the marker slot.
      return constructorRef.newInstance(
        name ?: throw missingProperty("name", "name", reader),
          rates,
          offers,
        description ?: throw missingProperty("description", "description_html", reader),
          shortDescription,
          urlName,
        coverPhotoUrl ?: throw missingProperty("coverPhotoUrl", "cover_photo_url", reader),
          importantThingsToKnow,
        isTracksOnAndroid ?: throw missingProperty("isTracksOnAndroid", "tracks_on_android",
            reader),
        tracksOnWebsite ?: throw missingProperty("tracksOnWebsite",
            "tracks_on_mobile_website", reader),
          buttonOffers,
        merchantId ?: throw missingProperty("merchantId", "merchant_id", reader),
        networkName ?: throw missingProperty("networkName", "network_name", reader),
        isFavourite ?: throw missingProperty("isFavourite", "is_favourite", reader),
        visitLink ?: throw missingProperty("visitLink", "visit_link", reader),
        totalLiveVouchers ?: throw missingProperty("totalLiveVouchers", "total_live_vouchers",
            reader),
          trackingSpeed,
          paymentSpeed,
          bestRate,
        isCompare ?: throw missingProperty("isCompare", "is_compare", reader),
          effectiveTermsAndConditions,
        vouchers ?: throw missingProperty("vouchers", "vouchers", reader), mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: MerchantProfile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, with the same names fromJson reads, so the output parses
    // back into the same fields. Nullable properties are handed to the nullable adapters as null.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("rates")
    nullableListOfRateAdapter.toJson(writer, value.rates)
    writer.name("offers")
    nullableListOfMerchantOfferAdapter.toJson(writer, value.offers)
    writer.name("description_html")
    stringAdapter.toJson(writer, value.description)
    writer.name("short_description")
    nullableStringAdapter.toJson(writer, value.shortDescription)
    writer.name("url_name")
    nullableStringAdapter.toJson(writer, value.urlName)
    writer.name("cover_photo_url")
    stringAdapter.toJson(writer, value.coverPhotoUrl)
    writer.name("important_things_to_know")
    nullableListOfMerchantDoItemAdapter.toJson(writer, value.importantThingsToKnow)
    writer.name("tracks_on_android")
    booleanAdapter.toJson(writer, value.isTracksOnAndroid)
    writer.name("tracks_on_mobile_website")
    booleanAdapter.toJson(writer, value.tracksOnWebsite)
    writer.name("button_offers")
    nullableListOfButtonOfferAdapter.toJson(writer, value.buttonOffers)
    writer.name("merchant_id")
    longAdapter.toJson(writer, value.merchantId)
    writer.name("network_name")
    stringAdapter.toJson(writer, value.networkName)
    writer.name("is_favourite")
    booleanAdapter.toJson(writer, value.isFavourite)
    writer.name("visit_link")
    stringAdapter.toJson(writer, value.visitLink)
    writer.name("total_live_vouchers")
    intAdapter.toJson(writer, value.totalLiveVouchers)
    writer.name("tracking_speed")
    nullableStringAdapter.toJson(writer, value.trackingSpeed)
    writer.name("payment_speed")
    // paysWithin is written back out under payment_speed, mirroring fromJson.
    nullableStringAdapter.toJson(writer, value.paysWithin)
    writer.name("best_rate")
    nullableBestRateAdapter.toJson(writer, value.bestRate)
    writer.name("is_compare")
    booleanAdapter.toJson(writer, value.isCompare)
    writer.name("effective_terms_and_conditions")
    // merchantDontDos is written under effective_terms_and_conditions, the key fromJson reads it
    // from.
    nullableListOfMerchantDontItemAdapter.toJson(writer, value.merchantDontDos)
    writer.name("vouchers")
    listOfVoucherAdapter.toJson(writer, value.vouchers)
    writer.endObject()
  }
}
