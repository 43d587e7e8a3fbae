package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

/**
 * Request for account activity
 *
 * @property page the page of items to be returned from account activity
 * @property pageSize the number of items to be returned from account activity
 * @property statuses activity with the specified statuses to return
 */
@JsonClass(generateAdapter = true)
data class AccountActivityRequest(
    val page: Int,
    val pageSize: Int = 20,
    val statuses: List<String>?
)
