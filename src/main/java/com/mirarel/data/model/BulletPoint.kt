/*
 * Wraps one nullable text line and is Serializable for Java serialization.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BulletPoint(
  val content: String?
) : Serializable
