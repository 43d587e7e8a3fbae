/*
 * Reads and writes WithdrawCashOutFundsResponse as a JSON object with two keys,
 * user_payment_request and exception, each holding a list decoded by a list adapter built from the
 * Moshi instance. Neither key is required: a missing key or a JSON null leaves that property null,
 * and unknown keys are skipped.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.remote.model.requests.UserPaymentRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WithdrawCashOutFundsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WithdrawCashOutFundsResponse>() {
  private val options: Options = Options.of("user_payment_request", "exception")

  private val nullableListOfUserPaymentRequestAdapter:
      JsonAdapter<List<UserPaymentRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserPaymentRequest::class.java),
      emptySet(), "userPaymentRequests")

  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
      emptySet(), "exception")

  override fun toString(): String = "GeneratedJsonAdapter(WithdrawCashOutFundsResponse)"

  override fun fromJson(reader: JsonReader): WithdrawCashOutFundsResponse {
    var userPaymentRequests: List<UserPaymentRequest>? = null
    var exception: List<Error>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key replaces the earlier list.
        0 -> userPaymentRequests = nullableListOfUserPaymentRequestAdapter.fromJson(reader)
        1 -> exception = nullableListOfErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When neither key was present, both properties are null and hasEmptyResponse on the result
    // returns true.
    return WithdrawCashOutFundsResponse(
        userPaymentRequests = userPaymentRequests,
        exception = exception
    )
  }

  /**
   * Both keys are always written, and a null list becomes a JSON null; a null response throws
   * instead.
   */
  override fun toJson(writer: JsonWriter, response: WithdrawCashOutFundsResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_payment_request")
    nullableListOfUserPaymentRequestAdapter.toJson(writer, response.userPaymentRequests)
    writer.name("exception")
    nullableListOfErrorAdapter.toJson(writer, response.exception)
    writer.endObject()
  }
}
