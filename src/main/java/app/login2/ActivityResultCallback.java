/*
 * Routes an activity result to one of two LoginFragment handlers by the id fixed at construction:
 * 0 goes to the PayPal login result, and any other id to the forgotten-password result.
 */
package app.login2;

import androidx.activity.result.ActivityResult;

public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback {
    /** Selects which fragment result handler onActivityResult() forwards to. */
    public final int callbackId;
    public final LoginFragment fragment;

    public ActivityResultCallback(LoginFragment loginFragment, int i) {
        this.callbackId = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Both branches cast the result to ActivityResult, so the id never changes the expected
        // type.
        switch (this.callbackId) {
            case 0:
                LoginFragment.onPayPalLoginResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                LoginFragment.onForgottenPasswordResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
