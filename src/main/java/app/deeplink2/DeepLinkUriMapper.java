/*
 * RxJava function with two uses set by the constructor. Given a Uri, it maps an error to
 * AppLinkResolver.fallbackToAppLink. Given a ConsentViewModel, it passes an incoming Map to
 * ConsentViewModel.updateConsents along with the stored flag.
 */
package app.deeplink2;

import app.home.ConsentViewModel;

import android.net.Uri;

import java.util.Map;

public final class DeepLinkUriMapper implements io.reactivex.rxjava3.functions.Function {

    // selects the mapping called by apply()
    public final int kind;
    /**
     * Typed as Object because it holds a Uri for kind 0 and a ConsentViewModel for kind 1.
     */
    public final Object value;
    public final boolean flag;

    public DeepLinkUriMapper(Uri uri, boolean isCampaign) {
        this.kind = 0;
        this.value = uri;
        this.flag = isCampaign;
    }

    public DeepLinkUriMapper(ConsentViewModel consentViewModel, boolean flag) {
        this.kind = 1;
        this.value = consentViewModel;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object that) {
        switch (this.kind) {
            case 0:
                // For kind 0 the input must be a Throwable; for kind 1 it must be a Map.
                return AppLinkResolver.fallbackToAppLink((Uri) value, flag, (Throwable) that);

            default:
                return ConsentViewModel.updateConsents((ConsentViewModel) value, flag, (Map) that);
        }
    }
}
