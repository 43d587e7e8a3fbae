/*
 * Reads and writes WithdrawFundsResponse JSON for Moshi by matching key names against a prebuilt
 * Options table. Each list field is handed to a nested list adapter, taken from the shared Moshi
 * at construction, so how elements convert depends on the adapters that Moshi has registered.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.remote.model.requests.UserPaymentRequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WithdrawFundsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WithdrawFundsResponse>() {
  /**
   * This order fixes the indexes that selectName returns: 0 for user_payment_request and 1 for
   * exception.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_payment_request",
      "exception")

  private val nullableListOfUserPaymentRequestAdapter:
      JsonAdapter<List<UserPaymentRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserPaymentRequest::class.java), emptySet(),
          "userPaymentRequests")

  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
          "exception")

  override fun toString(): String = "GeneratedJsonAdapter(WithdrawFundsResponse)"

  override fun fromJson(reader: JsonReader): WithdrawFundsResponse {
    // A key absent from the JSON leaves its field null; if both keys are absent, hasEmptyResponse
    // returns true.
    var userPaymentRequests: List<UserPaymentRequest>? = null
    var exception: List<Error>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other name, whose name and
      // value are both skipped so parsing goes on with the next key.
      when (reader.selectName(options)) {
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
    return WithdrawFundsResponse(
        userPaymentRequests = userPaymentRequests,
        exception = exception
    )
  }

  override fun toJson(writer: JsonWriter, value: WithdrawFundsResponse?) {
    // Unlike fromJson, this rejects a null model, and it always writes both keys, even when a list
    // is null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_payment_request")
    nullableListOfUserPaymentRequestAdapter.toJson(writer, value.userPaymentRequests)
    writer.name("exception")
    nullableListOfErrorAdapter.toJson(writer, value.exception)
    writer.endObject()
  }
}
