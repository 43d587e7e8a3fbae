/*
 * Carries the single email address sent in a password-reset request.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgottenPasswordEmail(
  val email: String,
)
