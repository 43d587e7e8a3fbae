// Stand-in for the Button SDK (com.usebutton; not served here): the answer to a purchase-path fetch.
package com.usebutton.sdk.purchasepath;

public interface PurchasePathListener {
    void onComplete(PurchasePath purchasePath, Throwable throwable);
}
