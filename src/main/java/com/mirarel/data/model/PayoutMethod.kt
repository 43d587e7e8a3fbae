/*
 * Enumerates three payout method constants that carry no attached wire values.
 */
package com.mirarel.data.model

enum class PayoutMethod {
    BACS, PAYPAL, GIFTCARD
}
