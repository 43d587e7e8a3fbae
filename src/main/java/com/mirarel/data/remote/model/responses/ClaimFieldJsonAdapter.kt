/*
 * Converts ClaimField objects to and from JSON with Moshi, mapping the JSON keys to constructor
 * parameters. Reading walks the object key by key, matches each name against a prebuilt Options
 * table, and hands the value to one of four shared adapters: nullable String, boxed Long,
 * List<String> or primitive Boolean. A bit mask records whether isExternalField was present. If it
 * was, the primary constructor is called directly; if not, a reflective defaults constructor is
 * looked up once, cached, and given the mask. Writing emits the thirteen keys in the same order as
 * the Options table.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimFieldJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ClaimField>() {
    /**
     * Each key's position in this list is the case number in fromJson's when, so reordering or
     * inserting keys without renumbering those cases would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errortext",
            "fieldname", "fieldtext", "helptext", "mustinclude", "output_field",
            "startwith", "wordmax", "wordmin", "type", "categories",
            "prefilledValue", "isExternalField")

    /**
     * One instance serves all nine string keys; the last argument is only the property name Moshi
     * uses in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "errorTextNullable")

    /**
     * Uses the boxed Long class so a JSON null can become Kotlin null; both wordmax and wordmin
     * use it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "wordMax")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "_categories")
    /**
     * Adapter for the primitive boolean; any null it yields is turned into a JsonDataException by
     * the elvis throw in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
                    "isExternalField")

    @Volatile
    private var constructorRef: Constructor<ClaimField>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ClaimField)"

    override fun fromJson(reader: JsonReader): ClaimField {
        // Placeholder value; when the key is absent, bit 12 of mask0 stays set and the defaults
        // constructor ignores this argument.
        var isExternalField: Boolean = false
        reader.beginObject()
        // All bits start set, meaning "use the default"; only bit 12 (0x1000, the thirteenth
        // parameter) is ever cleared, when isExternalField is read.
        var mask0 = -1
        var errorTextNullable: String? = null
        var fieldName: String? = null
        var fieldText: String? = null
        var helpText: String? = null
        var mustInclude: String? = null
        var outputField: String? = null
        var startWith: String? = null
        var wordMax: Long? = null
        var wordMin: Long? = null
        var type: String? = null
        var categories: List<String>? = null
        var prefilledValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed with their values so the reader stays positioned
                    // at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null and a missing key both leave the local null, so the resulting object
                // cannot tell them apart.
                0 -> errorTextNullable = this.nullableStringAdapter.fromJson(reader)
                1 -> fieldName = this.nullableStringAdapter.fromJson(reader)
                2 -> fieldText = this.nullableStringAdapter.fromJson(reader)
                3 -> helpText = this.nullableStringAdapter.fromJson(reader)
                4 -> mustInclude = this.nullableStringAdapter.fromJson(reader)
                5 -> outputField = this.nullableStringAdapter.fromJson(reader)
                6 -> startWith = this.nullableStringAdapter.fromJson(reader)
                7 -> wordMax = this.nullableLongAdapter.fromJson(reader)
                8 -> wordMin = this.nullableLongAdapter.fromJson(reader)
                9 -> type = this.nullableStringAdapter.fromJson(reader)
                10 -> categories = this.nullableListOfStringAdapter.fromJson(reader)
                11 -> prefilledValue = this.nullableStringAdapter.fromJson(reader)
                12 -> {
                    isExternalField = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isExternalField", "isExternalField", reader)
                    // Marks isExternalField as present so its default value is not applied
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // Example: if isExternalField was read, mask0 = -1 and 0x1000.inv() = 0x1000.inv(), so the
        // check passes and no reflection is needed.
        if (mask0 == 0x1000.inv()) {
            return ClaimField(
                    errorTextNullable = errorTextNullable,
                    fieldName = fieldName,
                    fieldText = fieldText,
                    helpText = helpText,
                    mustInclude = mustInclude,
                    outputField = outputField,
                    startWith = startWith,
                    wordMax = wordMax,
                    wordMin = wordMin,
                    _type = type,
                    _categories = categories,
                    prefilledValue = prefilledValue,
                    isExternalField = isExternalField)
        }
        // Missing isExternalField: use the synthetic defaults constructor so the declared default applies
        val localConstructor: Constructor<ClaimField> = this.constructorRef
                ?: ClaimField::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                        String::class.java, List::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments are the thirteen values, then mask0 with bit 12 still set so the declared
        // default for isExternalField applies, then null for the marker parameter.
        return localConstructor.newInstance(
                errorTextNullable,
                fieldName,
                fieldText,
                helpText,
                mustInclude,
                outputField,
                startWith,
                wordMax,
                wordMin,
                type,
                categories,
                prefilledValue,
                isExternalField,
                mask0,
                null)
    }

    /**
     * Null is rejected rather than written, so callers that need null output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, claimField: ClaimField?) {
        if (claimField == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errortext")
        this.nullableStringAdapter.toJson(writer, claimField.errorTextNullable)
        writer.name("fieldname")
        this.nullableStringAdapter.toJson(writer, claimField.fieldName)
        writer.name("fieldtext")
        this.nullableStringAdapter.toJson(writer, claimField.fieldText)
        writer.name("helptext")
        this.nullableStringAdapter.toJson(writer, claimField.helpText)
        writer.name("mustinclude")
        this.nullableStringAdapter.toJson(writer, claimField.mustInclude)
        writer.name("output_field")
        this.nullableStringAdapter.toJson(writer, claimField.outputField)
        writer.name("startwith")
        this.nullableStringAdapter.toJson(writer, claimField.startWith)
        writer.name("wordmax")
        this.nullableLongAdapter.toJson(writer, claimField.wordMax)
        writer.name("wordmin")
        this.nullableLongAdapter.toJson(writer, claimField.wordMin)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, claimField._type)
        writer.name("categories")
        this.nullableListOfStringAdapter.toJson(writer, claimField._categories)
        writer.name("prefilledValue")
        this.nullableStringAdapter.toJson(writer, claimField.prefilledValue)
        writer.name("isExternalField")
        // Written as true or false, never as null, because the property is a non-null Boolean.
        this.booleanAdapter.toJson(writer, claimField.isExternalField)
        writer.endObject()
    }
}
