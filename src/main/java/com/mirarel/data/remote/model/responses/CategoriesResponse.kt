/*
 * Holds a required categories list; the JsonClass annotation lets Moshi find
 * CategoriesResponseJsonAdapter.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.mirarel.data.model.Category
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesResponse(val categories: List<Category>) : ApiErrorsBase()
