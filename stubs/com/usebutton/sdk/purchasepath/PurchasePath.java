// Stand-in for the Button SDK (com.usebutton; not served here): a purchase path that opens its link in the browser.
package com.usebutton.sdk.purchasepath;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PurchasePath {
    private final String url;

    public PurchasePath(String url) {
        this.url = url;
    }

    public void start(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
