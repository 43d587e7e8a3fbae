/*
 * Converts between JSON objects and Boosts, mapping snake_case keys to the Kotlin properties.
 * fromJson reads keys in any order into nullable locals through shared per-type adapters, then
 * checks that every required value arrived and builds the object. toJson writes all eleven
 * properties back under the same keys. A bit mask built while reading decides whether Boosts is
 * constructed directly or through its synthetic defaults constructor, which is looked up by
 * reflection once and cached in constructorRef.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class BoostsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Boosts>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson; any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", 
      "boost_name", 
      "reward_type", 
      "status", 
      "amount", 
      "transaction_id", 
      "date", 
      "payment_date", 
      "payment_date_message", 
      "campaign_id", 
      "is_loyalty")

  /**
   * Shared by all six required String properties, not just id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
      Double::class.javaPrimitiveType!!,
      emptySet(),
      "amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.javaPrimitiveType!!,
      emptySet(),
      "transactionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "paymentDateMessage")

  /**
   * Uses the boxed Long type so campaign_id can be read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
      Long::class.javaObjectType,
      emptySet(),
      "campaignId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType!!,
      emptySet(),
      "isLoyalty")

  @Volatile
  private var constructorRef: Constructor<Boosts>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(Boosts)"

  public override fun fromJson(reader: JsonReader): Boosts {
    // Each local stays null until its key is read. A later duplicate key overwrites the earlier
    // value, and required values still null after the loop raise missingProperty.
    var id: String? = null
    var boostName: String? = null
    var rewardType: String? = null
    var _status: String? = null
    var amount: Double? = null
    var transactionId: Int? = null
    var date: String? = null
    var paymentDate: String? = null
    var paymentDateMessage: String? = null
    var campaignId: Long? = null
    var isLoyalty: Boolean? = null
    // Starts with every bit set. Bit 9 matches campaignId's constructor position (id is 0), and a
    // set bit tells the synthetic constructor to use that parameter's default.
    var `_mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for a required key fails here with unexpectedNull, while an absent
        // key fails later with missingProperty.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
            reader)
        1 -> boostName = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("boostName",
            "boost_name", reader)
        2 -> rewardType = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("rewardType",
            "reward_type", reader)
        3 -> _status = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("_status",
            "status", reader)
        4 -> amount = this.doubleAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount",
            reader)
        5 -> transactionId = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("transactionId",
            "transaction_id", reader)
        6 -> date = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date",
            reader)
        7 -> paymentDate = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("paymentDate",
            "payment_date", reader)
        // Both a JSON null and an absent key leave paymentDateMessage null; it has no mask bit, so
        // no default replaces it.
        8 -> paymentDateMessage = this.nullableStringAdapter.fromJson(reader)
        // An explicit null here still counts as present, so null is passed instead of the default.
        9 -> {
          campaignId = this.nullableLongAdapter.fromJson(reader)
          // campaignId was present, so its default value must not be applied
          `_mask0` = `_mask0` and 0x00000200.inv()
        }
        10 -> isLoyalty = this.booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isLoyalty",
            "is_loyalty", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only campaign_id changes the mask, so this holds exactly when that key was read: -1 with bit
    // 9 cleared is 0xfffffdff. Without the key the mask stays -1 and the else branch runs.
    if (`_mask0` == 0xfffffdff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Boosts(
          id = id ?: throw missingProperty("id", "id", reader),
          boostName = boostName ?: throw missingProperty("boostName", "boost_name", reader),
          rewardType = rewardType ?: throw missingProperty("rewardType", "reward_type", reader),
          _status = _status ?: throw missingProperty("_status", "status", reader),
          amount = amount ?: throw missingProperty("amount", "amount", reader),
          transactionId = transactionId ?: throw missingProperty("transactionId", "transaction_id",
              reader),
          date = date ?: throw missingProperty("date", "date", reader),
          paymentDate = paymentDate ?: throw missingProperty("paymentDate", "payment_date",
              reader),
          paymentDateMessage = paymentDateMessage,
          campaignId = campaignId,
          isLoyalty = isLoyalty ?: throw missingProperty("isLoyalty", "is_loyalty", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default primitive
      // values)
      @Suppress("UNCHECKED_CAST")
      this.constructorRef ?: Boosts::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Not null here, because the previous statement either found the cached constructor or just
      // stored it.
      val localConstructor = constructorRef!!
      // Arguments follow the parameter order looked up above. The mask lets Boosts substitute its
      // own campaignId default, and null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          boostName ?: throw missingProperty("boostName", "boost_name", reader),
          rewardType ?: throw missingProperty("rewardType", "reward_type", reader),
          _status ?: throw missingProperty("_status", "status", reader),
          amount ?: throw missingProperty("amount", "amount", reader),
          transactionId ?: throw missingProperty("transactionId", "transaction_id", reader),
          date ?: throw missingProperty("date", "date", reader),
          paymentDate ?: throw missingProperty("paymentDate", "payment_date", reader),
          paymentDateMessage,
          campaignId,
          isLoyalty ?: throw missingProperty("isLoyalty", "is_loyalty", reader),
          `_mask0`,
          null
      )
    }
  }

  /**
   * Writes every property under the same keys fromJson reads, in the order of the options list.
   */
  public override fun toJson(writer: JsonWriter, value_: Boosts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("boost_name")
    this.stringAdapter.toJson(writer, value_.boostName)
    writer.name("reward_type")
    this.stringAdapter.toJson(writer, value_.rewardType)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_._status)
    writer.name("amount")
    this.doubleAdapter.toJson(writer, value_.amount)
    writer.name("transaction_id")
    this.intAdapter.toJson(writer, value_.transactionId)
    writer.name("date")
    this.stringAdapter.toJson(writer, value_.date)
    writer.name("payment_date")
    this.stringAdapter.toJson(writer, value_.paymentDate)
    writer.name("payment_date_message")
    this.nullableStringAdapter.toJson(writer, value_.paymentDateMessage)
    writer.name("campaign_id")
    this.nullableLongAdapter.toJson(writer, value_.campaignId)
    writer.name("is_loyalty")
    this.booleanAdapter.toJson(writer, value_.isLoyalty)
    writer.endObject()
  }
}
