/*
 * Reads and writes Meta, whose single property, pagination, is nullable and has a default.
 * fromJson records in a bit mask whether the key appeared. If it did, the normal constructor is
 * used. Otherwise the synthetic defaults constructor is looked up by reflection, cached, and
 * called with the mask so the default applies. toJson always writes the key, even when the value
 * is null.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Meta>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("pagination")

    private val nullablePaginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(
        Pagination::class.java,
        emptySet(),
        "pagination"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Meta)"

    override fun fromJson(reader: JsonReader): Meta {
        var pagination: Pagination? = null
        // All bits set means every property still takes its default. Clearing bit 0 marks
        // pagination as read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pagination = nullablePaginationAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, meaning the key was present, even if its JSON value was
        // null.
        if (mask == -2) {
            return Meta(pagination = pagination)
        }
        // A property was absent: go through the synthetic defaults constructor with the mask
        val localConstructor = constructorRef
            ?: Meta::class.java.getDeclaredConstructor(
                Pagination::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(pagination, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        nullablePaginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }
}
