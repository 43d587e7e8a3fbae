/*
 * Converts WithdrawCashOutFundsDetails to and from JSON, mapping snake_case keys to the Kotlin
 * properties. fromJson reads keys through per-type delegate adapters and uses a bitmask to record
 * whether the defaulted isTotalAmount arrived. It then calls either the primary constructor or a
 * reflectively found defaults constructor, which is cached in a volatile field. toJson writes all
 * four fields in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WithdrawCashOutFundsDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WithdrawCashOutFundsDetails>() {
    /**
     * Key order fixes the indices selectName returns: 0 rate, 1 brand_url_name, 2 amount, 3
     * is_total_amount, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("rate", "brand_url_name", "amount", "is_total_amount")

    /**
     * Reused for both rate and amount, since they share the Double type.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "rate",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "brandUrlName",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isTotalAmount",
        )

    override fun toString(): String = "GeneratedJsonAdapter(WithdrawCashOutFundsDetails)"

    /**
     * Filled lazily; volatile so one thread's lookup is visible to the others, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WithdrawCashOutFundsDetails>? = null

    /**
     * Explicit JSON nulls throw unexpectedNull, absent required keys throw missingProperty, and
     * unknown keys are ignored.
     */
    override fun fromJson(reader: JsonReader): WithdrawCashOutFundsDetails {
        var rate: Double? = null
        var brandUrlName: String? = null
        var amount: Double? = null
        // Placeholder only: if the key never appears, its mask bit stays set and the defaults
        // constructor substitutes true for this false.
        var isTotalAmount: Boolean? = false
        // All bits set means every defaultable parameter is still unset; bit 3 (value 8) belongs
        // to isTotalAmount, the fourth constructor parameter.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both name and value are skipped so parsing resumes cleanly at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rate =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rate",
                                "rate",
                                reader,
                            )
                }
                1 -> {
                    brandUrlName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "brandUrlName",
                                "brand_url_name",
                                reader,
                            )
                }
                2 -> {
                    amount =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "amount",
                                "amount",
                                reader,
                            )
                }
                // Only a real boolean clears the mask bit, because a null value throws before that
                // step.
                3 -> {
                    isTotalAmount =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isTotalAmount",
                                "is_total_amount",
                                reader,
                            )
                    // Clear the bit for the defaulted isTotalAmount parameter
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bit 3 cleared is -9, meaning is_total_amount was read, so every value goes
        // straight to the primary constructor; JSON lacking that key leaves mask1 at -1 and takes
        // the else branch.
        if (mask1 == -9) {
            return WithdrawCashOutFundsDetails(
                rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
                brandUrlName =
                    brandUrlName ?: throw Util.missingProperty(
                        "brandUrlName",
                        "brand_url_name",
                        reader,
                    ),
                amount =
                    amount ?: throw Util.missingProperty(
                        "amount",
                        "amount",
                        reader,
                    ),
                isTotalAmount = isTotalAmount!!,
            )
        } else {
            // The defaults constructor takes the four values plus the mask and a marker, and it
            // fills true for each parameter whose bit is still set.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // Reflection runs at most once per adapter under normal use; later calls reuse the
            // cached constructor.
            if (localConstructor == null) {
                localConstructor = WithdrawCashOutFundsDetails::class.java.getDeclaredConstructor(
                    Double::class.java,
                    String::class.java,
                    Double::class.java,
                    Boolean::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructor
            }

            // Required properties are still checked here, so a missing rate, brand_url_name or
            // amount throws even when is_total_amount is defaulted.
            @Suppress("UnnecessaryParentheses")
            val localObj =
                localConstructor!!.newInstance(
                    rate ?: throw Util.missingProperty("rate", "rate", reader),
                    brandUrlName ?: throw Util.missingProperty(
                        "brandUrlName",
                        "brand_url_name",
                        reader,
                    ),
                    amount ?: throw Util.missingProperty("amount", "amount", reader),
                    isTotalAmount,
                    mask1,
                    null,
                )
            return localObj
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WithdrawCashOutFundsDetails?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names match the options list, so output read back by fromJson hits indices 0 through
        // 3 and takes the primary constructor path.
        writer.beginObject()
        writer.name("rate")
        doubleAdapter.toJson(
            writer,
            value_.rate,
        )
        writer.name("brand_url_name")
        stringAdapter.toJson(
            writer,
            value_.brandUrlName,
        )
        writer.name("amount")
        doubleAdapter.toJson(
            writer,
            value_.amount,
        )
        writer.name("is_total_amount")
        booleanAdapter.toJson(
            writer,
            value_.isTotalAmount,
        )
        writer.endObject()
    }
}
