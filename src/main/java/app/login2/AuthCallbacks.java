package app.login2;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Routes login progress events to the view model by callbackId.
 */
public final class AuthCallbacks implements Consumer {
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
                LoginViewModel.onExternalLoginStarted(this.viewModel, (Disposable) obj);
                return;
            // Any id besides 0 and 1 reaches onPerformLoginStarted, so obj must then be a Disposable.
            default:
                LoginViewModel.onPerformLoginStarted(this.viewModel, (Disposable) obj);
                return;
        }
    }
}
