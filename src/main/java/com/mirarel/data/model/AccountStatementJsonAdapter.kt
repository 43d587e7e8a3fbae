/*
 * Converts AccountStatement to and from JSON by hand with Moshi. fromJson matches each key to its
 * index in options, hands the value to a per-type adapter, and records in a bitmask whether the
 * defaulted dateYearAsString arrived. If it did, the primary constructor is called directly.
 * Otherwise a synthetic defaults constructor is found once by reflection, cached in
 * constructorRef, and given the mask so Kotlin applies the default. toJson writes the same eleven
 * keys in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountStatementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountStatement>() {
    /**
     * The order here fixes the indices 0 to 10 that the when branches in fromJson rely on.
     * Reordering these keys without the branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "user_id", "credit", "debit", "description", "currency", "request_id",
        "reference_code", "pending_request", "created_at", "dateYearAsString")

    /**
     * intAdapter and longAdapter serve the non-null id and userId. A null they return is turned
     * into an unexpectedNull error in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet<kotlin.Annotation>(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet<kotlin.Annotation>(), "userId")

    /**
     * This one adapter is shared by both credit and debit.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "paymentAmount")

    /**
     * This adapter is shared by description, currency and reference_code.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "paymentTitle")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet<kotlin.Annotation>(), "requestId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet<kotlin.Annotation>(), "pendingRequest")

    private val nullableCustomDateModelAdapter: JsonAdapter<CustomDateModel?> =
            moshi.adapter<CustomDateModel?>(CustomDateModel::class.java, emptySet<kotlin.Annotation>(), "dateModel")
    /**
     * This is kept apart from nullableStringAdapter so that an explicit null for dateYearAsString
     * is rejected instead of stored.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet<kotlin.Annotation>(), "dateYearAsString")
    @Volatile
    private var constructorRef: Constructor<AccountStatement>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AccountStatement)"

    override fun fromJson(reader: JsonReader): AccountStatement {
        var id: Int? = null
        var userId: Long? = null
        var paymentAmount: Double? = null
        var withdraw: Double? = null
        var paymentTitle: String? = null
        var currency: String? = null
        var requestId: Long? = null
        var referenceCode: String? = null
        var pendingRequest: Boolean? = null
        var dateModel: CustomDateModel? = null
        var dateYearAsString: String? = null
        // All bits start set, so every defaultable parameter would take its default. Bit 0x400,
        // the eleventh parameter, stands for dateYearAsString.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for id throws here. An id missing from the payload is
                    // caught later by missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                               reader)}
                1 -> {
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "user_id", reader)}
                // Nullable fields accept both an absent key and an explicit null, and leave the
                // local null in either case.
                2 -> paymentAmount = nullableDoubleAdapter.fromJson(reader)
                3 -> withdraw = nullableDoubleAdapter.fromJson(reader)
                4 -> paymentTitle = nullableStringAdapter.fromJson(reader)
                5 -> currency = nullableStringAdapter.fromJson(reader)
                6 -> requestId = nullableLongAdapter.fromJson(reader)
                7 -> referenceCode = nullableStringAdapter.fromJson(reader)
                8 -> pendingRequest = nullableBooleanAdapter.fromJson(reader)
                9 -> dateModel = nullableCustomDateModelAdapter.fromJson(reader)
                10 ->  {
                    // Clearing the bit turns -1 into -1 and not 0x400, which is -1025, and signals
                    // that the value was supplied.
                    dateYearAsString = stringAdapter.fromJson(reader) ?:  throw Util.unexpectedNull(
                        "dateYearAsString", "dateYearAsString", reader
                    )
                    // Clear the default-value bit of dateYearAsString
                    mask = mask and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // -1025 means the only defaultable parameter was supplied, so every argument is known. The
        // later cast to String holds because branch 10 only assigns non-null values.
        if (mask == -1025) {

            return AccountStatement(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    userId ?: throw Util.missingProperty("userId", "user_id", reader),
                    paymentAmount,
                    withdraw,
                    paymentTitle,
                    currency,
                    requestId,
                    referenceCode,
                    pendingRequest,
                    dateModel,
                    dateYearAsString as String
            )
        }

        // This path is reached when dateYearAsString was absent. The defaults constructor is then
        // needed so that the default declared in the data class is applied.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The signature mirrors the eleven data class parameters, then an int mask and Moshi's
            // marker for the defaults constructor. id and userId use primitive types, while the
            // nullable numbers and Boolean use boxed types.
            localConstructor = AccountStatement::class.java.getDeclaredConstructor(
                Int::class.java,
                Long::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                CustomDateModel::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        }

        // The mask still has bit 0x400 set, which tells the constructor to substitute "" for
        // dateYearAsString. The trailing null fills the marker slot. A missing id or userId throws
        // before the constructor is invoked.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            userId ?: throw Util.missingProperty("userId", "user_id", reader),
            paymentAmount,
            withdraw,
            paymentTitle,
            currency,
            requestId,
            referenceCode,
            pendingRequest,
            dateModel,
            dateYearAsString,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountStatement?) {
        // This adapter does not accept null itself. Callers needing a nullable value must wrap it
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key names match options, so an object written here reads back through fromJson,
        // including the dateYearAsString key.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("user_id")
        longAdapter.toJson(writer, value.userId)

        writer.name("credit")
        nullableDoubleAdapter.toJson(writer, value.paymentAmount)

        writer.name("debit")
        nullableDoubleAdapter.toJson(writer, value.withdraw)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.paymentTitle)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)

        writer.name("request_id")
        nullableLongAdapter.toJson(writer, value.requestId)

        writer.name("reference_code")
        nullableStringAdapter.toJson(writer, value.referenceCode)

        writer.name("pending_request")
        nullableBooleanAdapter.toJson(writer, value.pendingRequest)

        writer.name("created_at")
        nullableCustomDateModelAdapter.toJson(writer, value.dateModel)

        writer.name("dateYearAsString")
        stringAdapter.toJson(writer, value.dateYearAsString)
        writer.endObject()
    }
}
