/*
 * Reads and writes ReferralDetails and tells an absent referrals key apart from a present one, so
 * the emptyList default applies only when the key is missing.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("referrals")

    private val nullableListOfReferralAdapter: JsonAdapter<List<Referral>?> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            Referral::class.java), emptySet(), "_referrals")

    override fun toString(): String = "GeneratedJsonAdapter(ReferralDetails)"

    @Volatile
    private var constructorRef: Constructor<ReferralDetails>? = null

    override fun fromJson(reader: JsonReader): ReferralDetails {
        var _referrals: List<Referral>? = null
        // Bit 0 set means referrals was not seen; all bits start set, and reading the key clears
        // bit 0.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                _referrals = nullableListOfReferralAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000001.inv()
            }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"referrals": null} leaves mask0 at -2, so the primary constructor gets null;
        // {} keeps -1 and takes the default path below, which yields emptyList.
        if (mask0 == 0x00000001.inv()) {
            return ReferralDetails(_referrals)
        } else {
            // Calls Kotlin's default-argument constructor with the value, the mask of parameters
            // to default, and a marker passed as null; the constructor is looked up once and
            // cached in the volatile field, and a race only repeats the lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReferralDetails> = this.constructorRef
                ?: ReferralDetails::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
            _referrals,
            mask0,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, details: ReferralDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referrals")
        nullableListOfReferralAdapter.toJson(writer, details._referrals)
        writer.endObject()
    }
}
