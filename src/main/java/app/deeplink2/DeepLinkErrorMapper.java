/*
 * RxJava function that turns an error into a fallback result from AppLinkResolver. It carries the
 * list, campaign flag and URI captured at construction. kind 0 calls fallbackToPromotion, 1 calls
 * fallbackToCategory, and any other value calls fallbackToCampaign.
 */
package app.deeplink2;

import android.net.Uri;

import java.util.List;

public final class DeepLinkErrorMapper implements io.reactivex.rxjava3.functions.Function {

    // selects the fallback called by apply()
    public final int kind;
    public final AppLinkResolver owner;
    public final List items;
    /**
     * Holds the isCampaign constructor argument and is passed unchanged to each fallback.
     */
    public final boolean flag;
    public final Uri uri;

    public DeepLinkErrorMapper(AppLinkResolver owner, List items, boolean isCampaign, Uri uri, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.flag = isCampaign;
        this.uri = uri;
    }

    @Override
    public final Object apply(Object that) {
        switch (this.kind) {
            case 0:
                return AppLinkResolver.fallbackToPromotion(this.owner, this.items, this.flag, this.uri, (Throwable) that);

            case 1:
                return AppLinkResolver.fallbackToCategory(this.owner, this.items, this.flag, this.uri, (Throwable) that);

            // Any kind other than 0 or 1, negative values included, ends up on the campaign
            // fallback.
            default:
                return AppLinkResolver.fallbackToCampaign(this.owner, this.items, this.flag, this.uri, (Throwable) that);
        }
    }
}
