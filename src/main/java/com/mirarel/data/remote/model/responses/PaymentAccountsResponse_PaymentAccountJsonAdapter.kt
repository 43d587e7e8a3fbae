/*
 * Parses one payment account entry, where payment_type is required and payment_details may be null
 * or absent. paymentDetails has a default value, so reading tracks in a bit mask whether its key
 * appeared. That mask decides between the plain constructor and Kotlin's defaults constructor. The
 * defaults constructor is found by reflection on first need and kept in constructorRef.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaymentAccountsResponse_PaymentAccountJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentAccountsResponse.PaymentAccount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment_details",
      "payment_type")

  private val nullablePaymentDetailsAdapter: JsonAdapter<PaymentAccountsResponse.PaymentDetails?>
      = moshi.adapter(PaymentAccountsResponse.PaymentDetails::class.java, emptySet(),
      "paymentDetails")

  private val paymentTypeAdapter: JsonAdapter<PaymentAccountsResponse.PaymentType> =
      moshi.adapter(PaymentAccountsResponse.PaymentType::class.java, emptySet(), "paymentType")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentAccountsResponse.PaymentAccount)"

  /**
   * Volatile so that a constructor cached by one thread is seen by others. Threads that race here
   * may each do the lookup, but they find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentAccountsResponse.PaymentAccount>? = null

  public override fun fromJson(reader: JsonReader): PaymentAccountsResponse.PaymentAccount {
    // All bits set means every defaulted parameter still needs its default. Bit 0 belongs to
    // paymentDetails.
    var constructorMask = -1
    var paymentDetails: PaymentAccountsResponse.PaymentDetails? = null
    var paymentType: PaymentAccountsResponse.PaymentType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentDetails = nullablePaymentDetailsAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default just as an object does.
          constructorMask = constructorMask and 0x00000001.inv()
        }
        1 -> paymentType = paymentTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentType", "payment_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, meaning payment_details was present and no defaults are
    // needed. Without that key the mask stays -1, and the reflective path applies the default
    // null.
    return if (constructorMask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      PaymentAccountsResponse.PaymentAccount(
          paymentDetails = paymentDetails,
          paymentType = paymentType ?: throw Util.missingProperty("paymentType", "payment_type",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?:
          PaymentAccountsResponse.PaymentAccount::class.java.getDeclaredConstructor(PaymentAccountsResponse.PaymentDetails::class.java,
          PaymentAccountsResponse.PaymentType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask's set bits tell the constructor which parameters to default, and the final null
      // fills the marker slot. A missing payment_type still throws before the call.
      localConstructor.newInstance(
          paymentDetails,
          paymentType ?: throw Util.missingProperty("paymentType", "payment_type", reader),
          constructorMask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: PaymentAccountsResponse.PaymentAccount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_details")
    nullablePaymentDetailsAdapter.toJson(writer, value.paymentDetails)
    writer.name("payment_type")
    paymentTypeAdapter.toJson(writer, value.paymentType)
    writer.endObject()
  }
}
