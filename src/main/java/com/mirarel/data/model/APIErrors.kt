/*
 * Moshi-serializable error payload with two optional lists of Error, both null by default;
 * toString prints both lists, nulls included.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class APIErrors(
        val errors: List<Error>? = null,
        val exception: List<Error>? = null) {

    override fun toString(): String {
        return "APIErrors{errors=${errors.toString()}, exception=${exception.toString()}}"
    }
}
