/*
 * Reads and writes a ButtonPostClickResponse as a JSON object whose one known key, click_id, holds
 * a primitive long. fromJson decodes that key and skips all others. It builds the response with
 * its plain constructor when click_id was seen, or with a cached reflective defaults constructor
 * when it was absent. toJson writes the single key back.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ButtonPostClickResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ButtonPostClickResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("click_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "clickId")

  @Volatile
  private var constructorRef: Constructor<ButtonPostClickResponse>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ButtonPostClickResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ButtonPostClickResponse {
    var clickId: Long? = 0L
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clickId = longAdapter.fromJson(reader)
          if (clickId == null) {
              throw Util.unexpectedNull("clickId", "click_id", reader) }
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0x1.inv()) {
      ButtonPostClickResponse(
        clickId = clickId as Long
      )
    } else {
      // Example: {} keeps mask0 at -1, so the defaults constructor receives mask -1 and a null
      // marker and uses the class's own default for clickId, not the placeholder 0L.
      val localConstructor: Constructor<ButtonPostClickResponse> = this.constructorRef ?:
          ButtonPostClickResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        clickId,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ButtonPostClickResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("click_id")
    longAdapter.toJson(writer, value_.clickId)
    writer.endObject()
  }
}
