/*
 * Avatar entry pairing a size label with an image address, exposed through url as a non-null
 * string.
 */
package com.mirarel.data.model

import app.util.addHttps
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAvatar(
    val dimension: String?,
    @Json(name = "url")
    val _url: String?
) {
    /**
     * The value is computed on each access, and a null _url gives an empty string.
     */
    val url: String
        get() = _url?.addHttps().orEmpty()

    // Avatars are compared by dimension only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserAvatar
        return dimension == other.dimension
    }

    /**
     * This matches equals, so a HashSet keeps one avatar per dimension even when the urls differ.
     */
    override fun hashCode(): Int = dimension?.hashCode() ?: 0
}
