package app.login2;

import ck.e_2;
import fk.g_2;

/**
 * Routes login progress events to the view model by callbackId.
 */
public final class AuthCallbacks implements g_2 {
    /** Selects which view model handler accept() forwards to. */
    public final int callbackId;
    public final LoginViewModel viewModel;

    public AuthCallbacks(LoginViewModel loginViewModel, int i) {
        this.callbackId = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.callbackId) {
            case 0:
                LoginViewModel.onRecaptchaError(this.viewModel, (Throwable) obj);
                return;
            case 1:
                LoginViewModel.onExternalLoginStarted(this.viewModel, (e_2) obj);
                return;
            // Any id besides 0 and 1 reaches onPerformLoginStarted, so obj must then be an e_2.
            default:
                LoginViewModel.onPerformLoginStarted(this.viewModel, (e_2) obj);
                return;
        }
    }
}
