/*
 * Routes clicks on the merchant profile screen to one of two static MerchantProfileFragment
 * handlers. Code 0 runs onNavigateClick, and every other code, for example 1 or 5, runs
 * onNotTrackingVisitClick.
 */
package app.merchant;

import android.view.View;

public final class MerchantClickListener implements View.OnClickListener {
    // Selects which handler onClick calls
    public final int action;
    public final MerchantProfileFragment fragment;

    public MerchantClickListener(MerchantProfileFragment merchantProfileFragment, int i) {
        this.action = i;
        this.fragment = merchantProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MerchantProfileFragment.onNavigateClick(this.fragment, view);
                return;
            default:
                MerchantProfileFragment.onNotTrackingVisitClick(this.fragment, view);
                return;
        }
    }
}
