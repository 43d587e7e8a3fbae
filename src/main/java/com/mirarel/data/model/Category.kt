/*
 * Category read from JSON, whose name property returns the raw name passed through
 * trimAndCapitalize, or null when the JSON had none.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.util.trimAndCapitalize

@JsonClass(generateAdapter = true)
data class Category(
    val header: String?,
    @Json(name = "name") val _name: String? = null,
    @Json(name = "category_id") val id: Int = 0,
    @Json(name = "parent_id") val parentId: Int? = 0,
    @Json(name = "url_name") val urlName: String? = null
) {
    val name: String? get() = _name?.let { it.trimAndCapitalize() }
}
