// Stand-in for the Button SDK (com.usebutton; not served here): a request for the purchase path of a merchant link.
package com.usebutton.sdk.purchasepath;

import android.net.Uri;

public final class PurchasePathRequest {
    private final String url;
    private String pubRef;

    public PurchasePathRequest(String url) {
        this.url = url;
    }

    public void setPubRef(String pubRef) {
        this.pubRef = pubRef;
    }

    /** The merchant link, with the publisher reference as its "pub_ref" query parameter when one was set. */
    public String getLink() {
        if (pubRef == null) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("pub_ref", pubRef).build().toString();
    }
}
