/*
 * RxJava function that adds extras to an Intent through one of seven DeepLinkHandler helpers,
 * chosen by kind, and returns whatever that helper returns.
 */
package app.deeplink2;

import android.content.Intent;

public final class DeepLinkIntentMapper implements io.reactivex.rxjava3.functions.Function {

    // selects which extras apply() puts into the intent
    public final int kind;
    public final DeepLinkHandler owner;

    public DeepLinkIntentMapper(DeepLinkHandler owner, int kind) {
        this.kind = kind;

        // The switch has only a default branch, so owner is stored for every kind.
        switch (kind) {
            default:
                this.owner = owner;
        }
    }

    @Override
    public final Object apply(Object that) {
        // The input must be an Intent for every kind, otherwise the cast fails.
        switch (this.kind) {
            case 0:
                return DeepLinkHandler.putLastPathSegmentExtra(this.owner, (Intent) that);

            case 1:
                return DeepLinkHandler.putCampaignIdExtra(this.owner, (Intent) that);

            case 2:
                return DeepLinkHandler.putMembershipExtras(this.owner, (Intent) that);

            case 3:
                return DeepLinkHandler.putMerchantIdExtra(this.owner, (Intent) that);

            case 4:
                return DeepLinkHandler.putPromotionsPageNameExtra(this.owner, (Intent) that);

            case 5:
                return DeepLinkHandler.putCategoryExtras(this.owner, (Intent) that);

            // kind 6 and above, and any negative kind, all go to putRafLinkExtra.
            default:
                return DeepLinkHandler.putRafLinkExtra(this.owner, (Intent) that);
        }
    }
}
