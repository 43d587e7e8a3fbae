// Stand-in for Huawei AppGallery Connect App Linking (not served here): a built link.
package com.huawei.agconnect.applinking;

import android.net.Uri;

public final class ShortAppLinking {
    private final Uri shortUrl;

    ShortAppLinking(Uri shortUrl) {
        this.shortUrl = shortUrl;
    }

    public Uri getShortUrl() {
        return shortUrl;
    }
}
