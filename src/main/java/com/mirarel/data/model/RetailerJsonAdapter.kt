/*
 * Reads and writes Retailer JSON through Moshi, using the keys merchant_id and allow_enquiries and
 * keeping the other names as they are. fromJson fills one local per option, builds Retailer once
 * the object closes, and then assigns isInvalidClaim, which is not a constructor parameter. name,
 * live, allow_enquiries and logo must be present and non-null. merchant_id, path and
 * validation_period may be absent or null. toJson emits all eight keys, including isInvalidClaim,
 * so fromJson can read its output back.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RetailerJsonAdapter(moshi: Moshi) : JsonAdapter<Retailer>() {
  /**
   * Indices 0 to 7 match the when branches in fromJson. isInvalidClaim, at index 7, uses its
   * Kotlin name as its key.
   */
  private val options: Options = Options.of("merchant_id", "name", "live", "allow_enquiries",
      "path", "validation_period", "logo", "isInvalidClaim")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "merchantId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This one adapter serves live, allow_enquiries and isInvalidClaim.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "live")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "path")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "validation_period")

  /**
   * The adapter is built from the parameterized type List<RetailerLogo>, so each array element is
   * decoded as a RetailerLogo.
   */
  private val listOfRetailerLogoAdapter: JsonAdapter<List<RetailerLogo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RetailerLogo::class.java),
      emptySet(), "logo")

  override fun toString(): String = "GeneratedJsonAdapter(Retailer)"

  override fun fromJson(reader: JsonReader): Retailer {
    var merchantId: Long? = null
    var name: String? = null
    var live: Boolean? = null
    var allowEnquiries: Boolean? = null
    var path: String? = null
    var validationPeriod: Int? = null
    var logo: List<RetailerLogo>? = null
    // This stays null unless the key appears, which lets the apply block tell an absent key from a
    // present one.
    var isInvalidClaim: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null merchant_id and an absent one both give a null merchantId.
        0 -> merchantId = nullableLongAdapter.fromJson(reader)
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          live = booleanAdapter.fromJson(reader)
          if (live == null) {
            throw unexpectedNull("live", "live", reader)
          }
        }
        3 -> {
          allowEnquiries = booleanAdapter.fromJson(reader)
          if (allowEnquiries == null) {
            throw unexpectedNull("allowEnquiries", "allow_enquiries", reader)
          }
        }
        4 -> path = nullableStringAdapter.fromJson(reader)
        5 -> validationPeriod = nullableIntAdapter.fromJson(reader)
        6 -> {
          // A null list throws, but an empty array is accepted.
          logo = listOfRetailerLogoAdapter.fromJson(reader)
          if (logo == null) {
            throw unexpectedNull("logo", "logo", reader)
          }
        }
        7 -> {
          isInvalidClaim = booleanAdapter.fromJson(reader)
          if (isInvalidClaim == null) {
            throw unexpectedNull("isInvalidClaim", "isInvalidClaim", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes only seven values, and the apply block sets the eighth after
    // construction.
    return Retailer(
        merchantId = merchantId,
        name = name ?: throw missingProperty("name", "name", reader),
        live = live ?: throw missingProperty("live", "live", reader),
        allowEnquiries = allowEnquiries ?:
            throw missingProperty("allowEnquiries", "allow_enquiries", reader),
        path = path,
        validation_period = validationPeriod,
        logo = logo ?: throw missingProperty("logo", "logo", reader)
    ).apply {
        // When the key is absent, the default false from Retailer is kept. For example,
        // {"isInvalidClaim":true, ...} gives true.
        this.isInvalidClaim = isInvalidClaim ?: this.isInvalidClaim
    }
  }

  override fun toJson(writer: JsonWriter, value: Retailer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("merchant_id")
    nullableLongAdapter.toJson(writer, value.merchantId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("live")
    booleanAdapter.toJson(writer, value.live)
    writer.name("allow_enquiries")
    booleanAdapter.toJson(writer, value.allowEnquiries)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value.path)
    writer.name("validation_period")
    nullableIntAdapter.toJson(writer, value.validation_period)
    writer.name("logo")
    listOfRetailerLogoAdapter.toJson(writer, value.logo)
    // isInvalidClaim is written even though it is outside the constructor. displayedLogoUrl is not
    // written, since it is a computed getter.
    writer.name("isInvalidClaim")
    booleanAdapter.toJson(writer, value.isInvalidClaim)
    writer.endObject()
  }
}
