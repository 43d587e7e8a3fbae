/*
 * Maps CaptureBody to and from JSON with the keys collectible_id, screen and link_hash. fromJson
 * reads the keys in any order and rejects a JSON null or an absent value for the two required
 * fields. It records in an inverted bit mask whether link_hash appeared, and that mask picks
 * between the primary constructor and a cached reflective constructor that lets Kotlin apply the
 * default for hashLink. toJson emits all three names in a fixed order.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CaptureBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CaptureBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collectible_id",
      "screen", "link_hash")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "collectible")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "screen")

  /**
   * Accepts JSON null, unlike stringAdapter, because hashLink is optional.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "hashLink")

  @Volatile
  private var constructorRef: Constructor<CaptureBody>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CaptureBody").append(')') }

  public override fun fromJson(reader: JsonReader): CaptureBody {
    var collectible: Int? = null
    var screen: String? = null
    var hashLink: String? = null
    // Only bit 2, the one for link_hash, is ever cleared in this adapter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          collectible = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectible",
              "collectible_id", reader)
        }
        1 -> {
          screen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen", "screen",
              reader)
        }
        2 -> {
          hashLink = nullableStringAdapter.fromJson(reader)
          // mask0 is inverted, the bit is 0 if we've encountered the value.
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with bit 2 cleared, so this branch runs only when link_hash was present,
    // even as an explicit null, and hashLink is passed as read.
    return if (mask0 == 0xfffffffb.toInt()) {
      CaptureBody(
        collectible = collectible ?: throw Util.missingProperty("collectible", "collectible_id",
            reader),
        screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
        hashLink = hashLink
      )
    } else {
      // Example: {"collectible_id":7,"screen":"home"} leaves mask0 at -1, so the constructor
      // taking the mask and marker is used and hashLink gets its declared default rather than the
      // local null.
      val localConstructor: Constructor<CaptureBody> = this.constructorRef ?:
          CaptureBody::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        collectible ?: throw Util.missingProperty("collectible", "collectible_id", reader),
        screen ?: throw Util.missingProperty("screen", "screen", reader),
        hashLink,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CaptureBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collectible_id")
    intAdapter.toJson(writer, value_.collectible)
    writer.name("screen")
    stringAdapter.toJson(writer, value_.screen)
    writer.name("link_hash")
    nullableStringAdapter.toJson(writer, value_.hashLink)
    writer.endObject()
  }
}
