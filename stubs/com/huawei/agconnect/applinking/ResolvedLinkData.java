// Stand-in for Huawei AppGallery Connect App Linking (not served here): the deep link a link resolved to.
package com.huawei.agconnect.applinking;

import android.net.Uri;

public final class ResolvedLinkData {
    private final Uri deepLink;

    ResolvedLinkData(Uri deepLink) {
        this.deepLink = deepLink;
    }

    public Uri getDeepLink() {
        return deepLink;
    }
}
