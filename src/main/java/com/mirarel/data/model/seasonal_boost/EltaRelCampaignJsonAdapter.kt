/*
 * Reads and writes EltaRelCampaign as a JSON object through Moshi, pairing each of seven wire
 * names with a typed delegate adapter. fromJson collects keys in any order into nullable locals.
 * It then builds the result through the primary constructor, or through Kotlin's synthetic
 * default-argument constructor when is_active was absent. That constructor is found by reflection
 * and cached in constructorRef, and a bitmask records which defaulted parameters were supplied.
 * toJson always emits all seven fields in a fixed order.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class EltaRelCampaignJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EltaRelCampaign>() {
    /**
     * selectName returns a key's position in this list, so the branch numbers in fromJson depend
     * on this exact order; unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "is_active",
        "display_name",
        "description",
        "terms",
        "ended_at",
        "options",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isActive",
    )

    /**
     * One String delegate serves all four string fields, not only display_name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayName",
    )

    private val optionsAdapter: JsonAdapter<Options> = moshi.adapter(
        Options::class.java,
        emptySet(),
        "options",
    )

    @Volatile
    private var constructorRef: Constructor<EltaRelCampaign>? = null

    override fun fromJson(reader: JsonReader): EltaRelCampaign {
        var id: Long? = null
        // Starts as false only so the later non-null use compiles; on the default path the
        // constructor ignores it and applies the declared default.
        var isActive: Boolean? = false
        var displayName: String? = null
        var description: String? = null
        var terms: String? = null
        var endedAt: String? = null
        var options: Options? = null
        // All bits set means every defaulted parameter is still unset; only bit 1 (value 2), for
        // isActive, is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins; an
                    // explicit JSON null throws instead of falling back.
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }
                1 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isActive",
                        "is_active",
                        reader,
                    )
                    // Clears the isActive bit: -1 and 2.inv() gives -3, the value checked after
                    // the loop.
                    mask = mask and 2.inv()
                }
                2 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "displayName",
                        "display_name",
                        reader,
                    )
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )
                }
                4 -> {
                    terms = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "terms",
                        "terms",
                        reader,
                    )
                }
                5 -> {
                    endedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "endedAt",
                        "ended_at",
                        reader,
                    )
                }
                6 -> {
                    options = optionsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "options_",
                        "options",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means is_active was read, so every argument is known and the plain constructor
        // suffices; otherwise mask stays -1 and the default path runs.
        if (mask == -3) {
            // Arguments are checked in parameter order, so the first missing required key in that
            // order is the one reported.
            return EltaRelCampaign(
                id = id ?: throw missingProperty("id", "id", reader),
                isActive = isActive!!,
                displayName = displayName ?: throw missingProperty("displayName", "display_name", reader),
                description = description ?: throw missingProperty("description", "description", reader),
                terms = terms ?: throw missingProperty("terms", "terms", reader),
                endedAt = endedAt ?: throw missingProperty("endedAt", "ended_at", reader),
                options = options ?: throw missingProperty("options_", "options", reader),
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes the seven fields, then an Int bitmask and a
                // marker argument; a set bit makes it use the declared default for that parameter.
                localConstructor = EltaRelCampaign::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Options::class.java,
                    Integer::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructor
            }
            // With mask -1, bit 1 is set, so isActive becomes false from the declaration; the
            // trailing null fills the marker slot.
            return localConstructor!!.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                isActive,
                displayName ?: throw missingProperty("displayName", "display_name", reader),
                description ?: throw missingProperty("description", "description", reader),
                terms ?: throw missingProperty("terms", "terms", reader),
                endedAt ?: throw missingProperty("endedAt", "ended_at", reader),
                options ?: throw missingProperty("options_", "options", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EltaRelCampaign?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including is_active, so output read back takes the
        // primary-constructor path.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("terms")
        stringAdapter.toJson(writer, value_.terms)
        writer.name("ended_at")
        stringAdapter.toJson(writer, value_.endedAt)
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EltaRelCampaign)"
}
