/*
 * Forwards a click to one of four LoginFragment handlers chosen by the id fixed at construction,
 * passing the clicked view through unchanged. Ids 0, 1 and 2 pick the Facebook proxy, Facebook and
 * PayPal handlers. Any other id, negatives included, reaches the forgotten-password handler.
 */
package app.login2;

import android.view.View;

public final class ScreenClickListener implements View.OnClickListener {
    /** Selects which fragment click handler onClick() forwards to. */
    public final int callbackId;
    public final LoginFragment fragment;

    public ScreenClickListener(LoginFragment loginFragment, int i) {
        this.callbackId = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.callbackId) {
            case 0:
                LoginFragment.onFacebookProxyClick(this.fragment, view);
                return;
            case 1:
                LoginFragment.onFacebookClick(this.fragment, view);
                return;
            case 2:
                LoginFragment.onPayPalLoginClick(this.fragment, view);
                return;
            default:
                LoginFragment.onForgottenPasswordClick(this.fragment, view);
                return;
        }
    }
}
