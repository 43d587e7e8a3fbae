/*
 * RxJava function that turns a loaded response into a link through AppLinkResolver, passing along
 * a stored key and campaign flag. kind 0 expects a MerchantProfile, 1 a JsonCampaign, 2 Merchants,
 * and any other value a PromotionsResponse.
 */
package app.deeplink2;

import com.mirarel.data.model.MerchantProfile;
import com.mirarel.data.model.Merchants;
import com.mirarel.data.model.PromotionsResponse;
import com.mirarel.data.remote.model.dtos.incentives.JsonCampaign;

public final class PromotionMapper implements io.reactivex.rxjava3.functions.Function {

    // selects the link builder called by apply()
    public final int kind;

    public final String key;

    public final boolean flag;

    /**
     * The two-argument form always uses kind 0, the merchant-link path.
     */
    public PromotionMapper(boolean isCampaign, String key) {
        this.kind = 0;
        this.flag = isCampaign;
        this.key = key;
    }

    /**
     * Both branches store the same values, so kind affects only which builder apply() calls.
     */
    public PromotionMapper(String key, boolean isCampaign, int kind) {
        this.kind = kind;

        if (kind != 2) {
            this.key = key;
            this.flag = isCampaign;
        } else {
            this.key = key;
            this.flag = isCampaign;
        }
    }

    @Override
    public final Object apply(Object that) {
        switch (this.kind) {
            case 0:
                // buildMerchantLink takes the flag before the key, while the other three builders
                // take the key first.
                return AppLinkResolver.buildMerchantLink(flag, key, (MerchantProfile) that);

            case 1:
                return AppLinkResolver.buildCampaignLink(key, flag, (JsonCampaign) that);

            case 2:
                return AppLinkResolver.buildCategoryLink(key, flag, (Merchants) that);

            // Any kind other than 0, 1 or 2 lands here, so a wrong kind shows up as a
            // ClassCastException on the response.
            default:
                return AppLinkResolver.buildPromotionLink(key, flag, (PromotionsResponse) that);
        }
    }
}
