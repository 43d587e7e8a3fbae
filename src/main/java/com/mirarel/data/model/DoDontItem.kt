/*
 * Models two merchant advice entries, a required note read from note_text and an optional text.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class DoDontItem {
  @JsonClass(generateAdapter = true)
  data class MerchantDoItem(@Json(name = "note_text") val noteText: String) : DoDontItem()
  @JsonClass(generateAdapter = true)
  data class MerchantDontItem(val text: String?) : DoDontItem() {
      /**
       * Null text yields an empty string.
       */
      val trimText
          get() = text?.trim() ?: ""
  }
}
