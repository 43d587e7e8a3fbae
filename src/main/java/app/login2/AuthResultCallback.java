/*
 * Routes an RxJava callback to one of three LoginViewModel handlers chosen by the
 * construction-time id, passing along the string captured at construction with each value. Ids 0
 * and 1 expect an AuthPayload. Every other id treats the value as a Throwable, so a mismatched
 * pairing throws ClassCastException.
 */
package app.login2;

import com.mirarel.data.model.AuthPayload;

import io.reactivex.rxjava3.functions.Consumer;

public final class AuthResultCallback implements Consumer {
    /** Selects which view model handler accept() forwards to. */
    public final int callbackId;
    public final LoginViewModel viewModel;
    public final String value;

    public AuthResultCallback(LoginViewModel loginViewModel, String str, int i) {
        this.callbackId = i;
        this.viewModel = loginViewModel;
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.callbackId) {
            case 0:
                LoginViewModel.onExternalLoginSuccess(this.viewModel, this.value, (AuthPayload) obj);
                return;
            case 1:
                LoginViewModel.onPerformLoginSuccess(this.viewModel, this.value, (AuthPayload) obj);
                return;
            default:
                LoginViewModel.onPerformLoginError(this.viewModel, this.value, (Throwable) obj);
                return;
        }
    }
}
