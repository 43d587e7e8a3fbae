/*
 * Converts ConsentType objects to and from JSON objects keyed by snake_case names, mapping
 * consent_type_id onto id and each other key onto its camelCase property. fromJson walks the
 * object once and routes each recognised key through one of three child adapters, which are taken
 * from the Moshi instance at construction. toJson writes the same eight keys back in a fixed
 * order. Every property is nullable, so an absent key simply leaves null and nothing is ever
 * reported missing. The nested versions list goes through whatever adapter Moshi supplies for
 * ConsentTypeVersion.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST")
class ConsentTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConsentType>() {
    /**
     * The index of each name here is its branch number in fromJson, so reordering this list
     * without renumbering the when would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "consent_type_id",
        "domain_id",
        "alias",
        "summary",
        "description",
        "created_at",
        "updated_at",
        "versions",
    )

    /**
     * One String adapter serves all six text fields; the final argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "domainId")

    /**
     * Built for List of ConsentTypeVersion, so each array element goes through the adapter Moshi
     * resolves for that class.
     */
    private val nullableListOfConsentTypeVersionAdapter: JsonAdapter<List<ConsentTypeVersion>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ConsentTypeVersion::class.java),
            emptySet(),
            "versions",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ConsentType)"

    override fun fromJson(reader: JsonReader): ConsentType {
        reader.beginObject()
        var id: String? = null
        var domainId: Int? = null
        var alias: String? = null
        var summary: String? = null
        var description: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var versions: List<ConsentTypeVersion>? = null
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options; a repeated key is read again and the
            // later value wins.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> domainId = nullableIntAdapter.fromJson(reader)
                2 -> alias = nullableStringAdapter.fromJson(reader)
                3 -> summary = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> createdAt = nullableStringAdapter.fromJson(reader)
                6 -> updatedAt = nullableStringAdapter.fromJson(reader)
                7 -> versions = nullableListOfConsentTypeVersionAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped, otherwise the next hasNext or
                    // selectName would land on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConsentType(
            id = id,
            domainId = domainId,
            alias = alias,
            summary = summary,
            description = description,
            createdAt = createdAt,
            updatedAt = updatedAt,
            versions = versions,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsentType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consent_type_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("domain_id")
        nullableIntAdapter.toJson(writer, value_.domainId)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("versions")
        nullableListOfConsentTypeVersionAdapter.toJson(writer, value_.versions)
        writer.endObject()
    }
}
