/*
 * Forwards LiveData changes to MerchantProfileFragment. Code 0 passes the value as a UiResult to
 * onMerchantProfileChanged, and any other code passes it as a Boolean to onUserLoggedInChanged.
 */
package app.merchant;

import androidx.lifecycle.Observer;

import app.injection.UiResult;

public final class MerchantLiveDataObserver implements Observer {
    // Selects which handler onChanged calls
    public final int action;
    public final MerchantProfileFragment fragment;

    public MerchantLiveDataObserver(MerchantProfileFragment merchantProfileFragment, int i) {
        this.action = i;
        this.fragment = merchantProfileFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                MerchantProfileFragment.onMerchantProfileChanged(this.fragment, (UiResult) obj);
                return;
            default:
                // The cast to Boolean accepts null, which LiveData can emit; a value of any other
                // type throws ClassCastException.
                MerchantProfileFragment.onUserLoggedInChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
