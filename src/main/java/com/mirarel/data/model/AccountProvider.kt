package com.mirarel.data.model

import ej.Json

/**
 * The Json names set the lowercase wire form, so renaming a constant keeps that form.
 */
enum class AccountProvider {
    @Json(name = "facebook") FACEBOOK,
    @Json(name = "paypal") PAYPAL;
}
