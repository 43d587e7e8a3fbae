/*
 * Identifies which of the two calls to action was tapped, so it can be replayed through openLink
 * after sign-in.
 */
package com.mirarel.features.promotions.compare.product

enum class CompareCtaType {
    PRIMARY_CTA,
    SECONDARY_CTA
}
