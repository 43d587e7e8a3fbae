/*
 * Reads and writes Category as a JSON object with the keys header, name, category_id, parent_id
 * and url_name, using one Moshi adapter per value type. fromJson records in a bitmask which keys
 * arrived. When name, category_id, parent_id and url_name are all present, it calls the Category
 * constructor directly. Otherwise it passes the mask to a constructor found once by reflection and
 * cached in constructorRef. toJson always writes all five keys.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [Category].
 */
class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {

    /**
     * Each key's position in this list is the index selectName returns, and the when branches in
     * fromJson depend on it, so reordering these keys means renumbering those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("header", "name", "category_id", "parent_id", "url_name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "header")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "parentId")

    override fun toString(): String = "GeneratedJsonAdapter(Category)"

    @Suppress("unused")
    override fun fromJson(reader: JsonReader): Category {
        var header: String? = null
        var name: String? = null
        // Starts at 0 so a non-null value always reaches the primitive int parameter; when
        // category_id is absent, its mask bit stays set.
        var id: Int? = 0.toInt()
        var parentId: Int? = null
        var urlName: String? = null

        reader.beginObject()
        // Starts with every bit set; each key read below clears its own bit (name bit 1,
        // category_id bit 2, parent_id bit 3, url_name bit 4), and a repeated key clears the same
        // bit again and keeps the later value.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // header has no default value, so its bit stays set
                    header = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "category_id", reader)
                    }
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    parentId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    urlName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                -1 -> {
                    // selectName returns -1 for keys not in options; skipping both the name and
                    // the value keeps the reader lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is the mask with exactly bits 1 to 4 cleared, meaning all four tracked keys
        // were seen; an object with only name and category_id ends at 0xfffffff9 and takes the
        // reflective path.
        if (mask1 == 0xffffffe1.toInt()) {
            return Category(
                header,
                name,
                id as Int,
                parentId,
                urlName
            )
        } else {
            // Looks up the constructor Kotlin generates for default arguments; its extra Int
            // receives the mask, where a set bit selects that parameter's default, and its marker
            // slot receives null.
            val localConstructor: Constructor<Category> = this.constructorRef
                ?: Category::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                header,
                name,
                id,
                parentId,
                urlName,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Category?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value._name)
        writer.name("category_id")
        intAdapter.toJson(writer, value.id)
        writer.name("parent_id")
        nullableIntAdapter.toJson(writer, value.parentId)
        writer.name("url_name")
        nullableStringAdapter.toJson(writer, value.urlName)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Category>? = null
}
