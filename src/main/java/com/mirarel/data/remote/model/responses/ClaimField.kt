/*
 * Models one claim form field as Moshi reads it from JSON. The raw nullable values are kept as
 * properties, and computed getters turn them into usable values: a field type that falls back to
 * NONE, categories with blanks removed, an error message with fallbacks, and word limits that
 * default to 1 and 9999.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimField(
    @Json(name = "errortext")
    val errorTextNullable: String?,
    @Json(name = "fieldname")
    val fieldName: String?,
    @Json(name = "fieldtext")
    val fieldText: String?,
    @Json(name = "helptext")
    val helpText: String?,
    @Json(name = "mustinclude")
    val mustInclude: String?,
    @Json(name = "output_field")
    val outputField: String?,
    @Json(name = "startwith")
    val startWith: String?,
    @Json(name = "wordmax")
    val wordMax: Long?,
    @Json(name = "wordmin")
    val wordMin: Long?,
    @Json(name = "type")
    val _type: String?,
    @Json(name = "categories")
    val _categories: List<String>?,
    val prefilledValue: String?,
    val isExternalField: Boolean = false,
) {

    enum class FieldType(val value: String) {
        DATE("date"),
        STRING("string"),
        NUMBER("number"),
        NONE("none"),
        ;

        companion object {
            /**
             * A null or unmatched string, such as "text", maps to NONE.
             */
            fun from(s: String?) = entries.firstOrNull { it.value == s } ?: NONE
        }
    }

    val type: FieldType
        get() = FieldType.from(_type)

    // Filter out blank strings in list of categories
    val categories: List<String>?
        get() = _categories?.filter { !it.isBlank() }

    /**
     * A blank errortext such as "  " falls through to helpText, and to the fixed message if
     * helpText is null too.
     */
    val errorText: String
        get() = errorTextNullable.takeIf { !it.isNullOrBlank() } ?: helpText ?: "Not a valid field"

    // If the claim field values for min/max are not specified (or zero), we supply some defaults.

    val min: Long
        get() = when(wordMin) {
            // Zero counts as unspecified, so a wordmin of 0 gives a minimum of 1.
            null, 0L -> 1
            else -> wordMin
        }

    val max: Long
        get() = when(wordMax) {
            null, 0L -> 9999
            else -> wordMax
        }
}
