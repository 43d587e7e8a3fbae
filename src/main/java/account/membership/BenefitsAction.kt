/*
 * Closed set of the two actions the existing-benefits screen can emit.
 */
package account.membership

internal sealed class BenefitsAction {
    object UpgradeBannerAction : BenefitsAction()
    object FaqsAction : BenefitsAction()
}
