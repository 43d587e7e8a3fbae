/*
 * Kinds of shared page whose names pick the share analytics event.
 */
package com.mirarel.features.share

enum class SharePageType {
    MERCHANT,
    COMPARE,
    CAMPAIGN,
    PROMOTION,
    RAF
}
