/*
 * Holds login state and optional user details; isLoggedIn defaults to false when the JSON key
 * loggedIn is absent.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.UserDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.account2.ApiErrorsBase

@JsonClass(generateAdapter = true)
data class UserDetailsResponse(
    @Json(name = "loggedIn")
    val isLoggedIn: Boolean = false,
    val user: UserDetails?,
) : ApiErrorsBase()
