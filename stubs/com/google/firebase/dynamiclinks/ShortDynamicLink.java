// Stand-in for Firebase Dynamic Links (not served here): a built link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public final class ShortDynamicLink {
    private final Uri shortLink;

    ShortDynamicLink(Uri shortLink) {
        this.shortLink = shortLink;
    }

    public Uri getShortLink() {
        return shortLink;
    }

    /** The kinds of short link suffix that can be asked for. */
    public interface Suffix {
        int UNGUESSABLE = 1;
        int SHORT = 2;
    }
}
