// Stand-in for the Button SDK (com.usebutton; not served here).
package com.usebutton.sdk;

import android.content.Context;
import com.usebutton.sdk.purchasepath.PurchasePath;
import com.usebutton.sdk.purchasepath.PurchasePathListener;
import com.usebutton.sdk.purchasepath.PurchasePathRequest;

/** Only the members this app calls. No Button backend: a purchase path opens the merchant link itself. */
public final class Button {
    private static String applicationId;
    private static final User USER = new User();
    private static final PurchasePaths PURCHASE_PATHS = new PurchasePaths();

    private Button() {
    }

    public static void configure(Context context, String appId) {
        applicationId = appId;
    }

    public static void clearAllData() {
        USER.identifier = null;
    }

    public static User user() {
        return USER;
    }

    public static PurchasePaths purchasePath() {
        return PURCHASE_PATHS;
    }

    public static final class User {
        private String identifier;

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }
    }

    public static final class PurchasePaths {
        /** Answers at once: a path to the request's link, or an error when the SDK was never configured. */
        public void fetch(PurchasePathRequest request, PurchasePathListener listener) {
            if (applicationId == null) {
                listener.onComplete(null, new IllegalStateException("Button.configure was not called"));
            } else {
                listener.onComplete(new PurchasePath(request.getLink()), null);
            }
        }
    }
}
