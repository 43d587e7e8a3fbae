package app.ui.compare

import com.mirarel.features.promotions.compare.product.CompareCtaType

/**
 * Sealed, so a `when` over LinkTarget must handle all three cases.
 */
sealed class LinkTarget {
    /** User needs to go to website via login. */
    data class LoginLink(val linkType: CompareCtaType) : LinkTarget()
    /** Comparison does not have a link for this retailer. */
    object Unlinked : LinkTarget()
    /** Linking is not supported. */
    object Unsupported : LinkTarget()
}
