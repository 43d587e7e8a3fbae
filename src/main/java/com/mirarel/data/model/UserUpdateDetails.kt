/*
 * Holds a required first and last name, serialized as first_name and last_name.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserUpdateDetails(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String
)
