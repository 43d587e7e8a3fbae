/*
 * Reads and writes CashbackSummary as a JSON object with three optional numeric keys. fromJson
 * matches each key to options and stores the decoded Double, or null, in a local. It skips unknown
 * keys and builds the summary once the object ends. Keys that are not present stay null, so {}
 * yields all three amounts as null. toJson always writes all three keys and emits null for absent
 * amounts.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/**
 * JSON Moshi Adapter automatically generated at compile-time.
 */
internal class CashbackSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashbackSummary>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "tracked_cashback",
      "total_earned",
      "total_paid")
  /**
   * One nullable Double adapter serves all three fields, and javaObjectType requests the boxed
   * Double so that a JSON null decodes to null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "trackedCashback")

  override fun toString(): String = "GeneratedJsonAdapter(CashbackSummary)"

  override fun fromJson(reader: JsonReader): CashbackSummary {
    var trackedCashback: Double? = null
    var totalEarned: Double? = null
    var totalPaid: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> trackedCashback = nullableDoubleAdapter.fromJson(reader)
        1 -> totalEarned = nullableDoubleAdapter.fromJson(reader)
        2 -> totalPaid = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CashbackSummary(
        trackedCashback = trackedCashback,
        totalEarned = totalEarned,
        totalPaid = totalPaid
    )
  }

  override fun toJson(writer: JsonWriter, value_: CashbackSummary?) {
    val value_ = Objects.requireNonNull<CashbackSummary>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("tracked_cashback")
    nullableDoubleAdapter.toJson(writer, value_.trackedCashback)
    writer.name("total_earned")
    nullableDoubleAdapter.toJson(writer, value_.totalEarned)
    writer.name("total_paid")
    nullableDoubleAdapter.toJson(writer, value_.totalPaid)
    writer.endObject()
  }
}
