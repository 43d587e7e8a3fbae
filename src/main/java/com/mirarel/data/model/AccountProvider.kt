/*
 * Account providers, serialized by Moshi as lowercase names such as "paypal".
 */
package com.mirarel.data.model

import com.squareup.moshi.Json

enum class AccountProvider {
    @Json(name = "facebook") FACEBOOK,
    @Json(name = "paypal") PAYPAL;
}
