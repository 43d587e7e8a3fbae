/*
 * Reads and writes HomePromotionOffer as a JSON object with nineteen snake_case keys through
 * Moshi. fromJson walks the object once. It matches each key by its position in options, passes
 * the value to a delegate adapter for its type, and clears a bit in mask0 for each of nine keys
 * whose parameter has a default. After the loop, mask0 decides between calling the primary
 * constructor directly and calling a synthetic defaults constructor that is found by reflection
 * and cached in constructorRef. toJson writes all nineteen keys in the same order as options, so
 * its output uses the names fromJson expects.
 */
package com.mirarel.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters are created once from the given Moshi instance, and every fromJson or
 * toJson call reuses them.
 */
class HomePromotionOfferJsonAdapter(moshi: Moshi) : JsonAdapter<HomePromotionOffer>() {
    @Volatile
    private var constructorRef: Constructor<HomePromotionOffer>? = null

    /**
     * selectName returns the position of a name in this list, so this order must match the when
     * branches in fromJson and the bits cleared in mask0. For example, offer_short_title is index
     * 5 and clears bit 0x20 (1 shl 5).
     */
    private val options = JsonReader.Options.of(
        "hot_offer_id",
        "offer_id",
        "id",
        "voucher_id",
        "offer_title",
        "offer_short_title",
        "cashback_rate",
        "offer_type_display",
        "promotion_offers_end_date",
        "merchant_id",
        "merchant_name",
        "url_name",
        "promotion_id",
        "cta_link",
        "merchant_logos",
        "offer_cover_image_url",
        "is_compare",
        "images",
        "position"
    )
    /**
     * Uses the primitive long type for the four non-null id fields; fromJson turns a null result
     * from it into an exception.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "hotOfferId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "offerTitle")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "merchantId")
    /**
     * Built from the parameterized type List<HomePromotionMerchantLogo> so that Moshi decodes each
     * element of the array as HomePromotionMerchantLogo.
     */
    private val nullableListOfHomePromotionMerchantLogoAdapter =
        moshi.adapter<List<HomePromotionMerchantLogo>?>(
            Types.newParameterizedType(
                List::class.java,
                HomePromotionMerchantLogo::class.java
            ), emptySet(), "_merchantLogos"
        )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCompare")
    private val nullablePromotionImageAdapter: JsonAdapter<PromotionImage?> =
        moshi.adapter(PromotionImage::class.java, emptySet(),
            "images")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(),
            "position")

    override fun toString(): String = "GeneratedJsonAdapter(HomePromotionOffer)"
    override fun fromJson(reader: JsonReader): HomePromotionOffer {
        // The non-null ids start at 0L only as placeholders: if a key is missing, its bit stays
        // set and the defaults constructor is chosen to supply that parameter.
        var _hotOfferId: Long = 0L
        reader.beginObject()
        var _offerId: Long = 0L
        var _id: Long = 0L
        var _voucherId: Long = 0L
        // Each bit still set marks a parameter with a default value that was absent from the JSON
        var mask0 = -1
        var _offerTitle: String? = null
        var _offerShortTitle: String? = null
        var _cashbackRate: String? = null
        var _offerTypeDisplay: String? = null
        var _promotionOffersEndDate: String? = null
        var _merchantId: Long? = null
        var _merchantName: String? = null
        var _urlName: String? = null
        var _promotionId: Long? = null
        var _ctaLink: String? = null
        var _merchantLogos: List<HomePromotionMerchantLogo>? = null
        var _offerCoverImageUrl: String? = null
        var _isCompare: Boolean? = null
        var _images: PromotionImage? = null
        var _position: Int? = null
        // Keys are read in whatever order they arrive; a repeated key overwrites the earlier
        // value, and clearing its bit again changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options, so both its name and its value are
                    // skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result for a non-null id stops parsing with an exception that names
                    // both the property and the JSON key, instead of keeping 0L.
                    _hotOfferId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hotOfferId", "hot_offer_id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    _offerId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "offerId", "offer_id", reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    _id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    _voucherId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "voucherId", "voucher_id", reader
                        )
                    mask0 = mask0 and 0x8.inv()
                }
                // offer_title, merchant_id, merchant_name and keys 12 to 18 clear no bit, so
                // whether they are present never affects which constructor is used.
                4 -> _offerTitle = nullableStringAdapter.fromJson(reader)
                5 -> {
                    _offerShortTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    _cashbackRate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    _offerTypeDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    _promotionOffersEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> _merchantId = nullableLongAdapter.fromJson(reader)
                10 -> _merchantName = nullableStringAdapter.fromJson(reader)
                11 -> {
                    _urlName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> _promotionId = nullableLongAdapter.fromJson(reader)
                13 -> _ctaLink = nullableStringAdapter.fromJson(reader)
                14 -> _merchantLogos = nullableListOfHomePromotionMerchantLogoAdapter.fromJson(reader)
                15 -> _offerCoverImageUrl = nullableStringAdapter.fromJson(reader)
                16 -> _isCompare = nullableBooleanAdapter.fromJson(reader)
                17 -> _images = nullablePromotionImageAdapter.fromJson(reader)
                18 -> _position = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The cleared bits 0x1+0x2+0x4+0x8+0x20+0x40+0x80+0x100+0x800 sum to 2543, and -1 minus
        // 2543 is -2544. So this test holds only when all nine defaulted keys were present, and
        // then the primary constructor runs with no reflection. If url_name alone is missing,
        // mask0 is -496 and the reflective path runs instead.
        if (mask0 == -2544) {
            return HomePromotionOffer(
                _hotOfferId,
                _offerId,
                _id,
                _voucherId,
                _offerTitle,
                _offerShortTitle,
                _cashbackRate,
                _offerTypeDisplay,
                _promotionOffersEndDate,
                _merchantId,
                _merchantName,
                _urlName,
                _promotionId,
                _ctaLink,
                _merchantLogos,
                _offerCoverImageUrl,
                _isCompare,
                _images,
                _position
            )
        }
        // Some defaulted parameters are missing, so use the synthetic defaults constructor
        val localConstructor: Constructor<HomePromotionOffer> = this.constructorRef
            ?: HomePromotionOffer::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                PromotionImage::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The types looked up above must list the nineteen parameter types in order, then Int for
        // the mask, then the marker class, or getDeclaredConstructor throws NoSuchMethodException.
        // Each bit still set in mask0 tells this constructor to ignore the passed value and use
        // that parameter's default.
        return localConstructor.newInstance(
            _hotOfferId,
            _offerId,
            _id,
            _voucherId,
            _offerTitle,
            _offerShortTitle,
            _cashbackRate,
            _offerTypeDisplay,
            _promotionOffersEndDate,
            _merchantId,
            _merchantName,
            _urlName,
            _promotionId,
            _ctaLink,
            _merchantLogos,
            _offerCoverImageUrl,
            _isCompare,
            _images,
            _position,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes every key in the order of options, including keys whose value is null; the null check
     * rejects a missing object before anything is written.
     */
    override fun toJson(writer: JsonWriter, value_: HomePromotionOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hot_offer_id")
        longAdapter.toJson(writer, value_.hotOfferId)
        writer.name("offer_id")
        longAdapter.toJson(writer, value_.offerId)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("voucher_id")
        longAdapter.toJson(writer, value_.voucherId)
        writer.name("offer_title")
        nullableStringAdapter.toJson(writer, value_.offerTitle)
        writer.name("offer_short_title")
        nullableStringAdapter.toJson(writer, value_.offerShortTitle)
        writer.name("cashback_rate")
        nullableStringAdapter.toJson(writer, value_.cashbackRate)
        writer.name("offer_type_display")
        nullableStringAdapter.toJson(writer, value_.offerTypeDisplay)
        writer.name("promotion_offers_end_date")
        nullableStringAdapter.toJson(writer, value_.promotionsOfferEndDate)
        writer.name("merchant_id")
        nullableLongAdapter.toJson(writer, value_.merchantId)
        writer.name("merchant_name")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("url_name")
        nullableStringAdapter.toJson(writer, value_.urlName)
        writer.name("promotion_id")
        nullableLongAdapter.toJson(writer, value_.promotionId)
        writer.name("cta_link")
        // cta_link, merchant_logos and offer_cover_image_url take their values from the
        // underscore-prefixed properties, while the other keys read plainly named properties.
        nullableStringAdapter.toJson(writer, value_._ctaLink)
        writer.name("merchant_logos")
        nullableListOfHomePromotionMerchantLogoAdapter.toJson(writer, value_._merchantLogos)
        writer.name("offer_cover_image_url")
        nullableStringAdapter.toJson(writer, value_._offerCoverImageUrl)
        writer.name("is_compare")
        nullableBooleanAdapter.toJson(writer, value_.isCompare)
        writer.name("images")
        nullablePromotionImageAdapter.toJson(writer, value_.images)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
