/*
 * Parses payment status strings into known enum values, or into an Other wrapper that keeps the
 * raw text when none matches.
 */
package com.mirarel.data.remote.model.responses

sealed interface PaymentStatus {
    companion object {
        /**
         * Never returns null: "paid" gives PAID, while "Paid" or "refunded" falls through to
         * Other.
         */
        fun from(status: String): PaymentStatus =
            KnownPaymentStatus.from(status)
                ?: Other(status)
    }

    data class Other(val value: String) : PaymentStatus
    
    enum class KnownPaymentStatus(val value: String) :
        PaymentStatus {
        PAID("paid"),
        DECLINED("declined"),
        TRACKED("tracked");
        
        companion object {
            fun from(status: String): KnownPaymentStatus? {
                return KnownPaymentStatus.values().firstOrNull { it.value == status }
            }
        }
    }

}
