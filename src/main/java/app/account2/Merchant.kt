/*
 * Serializable record of one merchant's name, rate flags and optional best rates, with optional
 * related merchants nested as the same type.
 */
package app.account2

import com.mirarel.data.model.BestRates
import java.io.Serializable

data class Merchant(
        val merchantId: Int,
        val merchantName: String?,
        val userRatesSummary: String?,
        val urlName: String?,
        val hasExclusiveRate: Boolean,
        val hasIncreasedRate: Boolean,
        val bestRates: BestRates? = null,
        val related: List<Merchant>? = null,
        val isCompare: Boolean
) : Serializable
