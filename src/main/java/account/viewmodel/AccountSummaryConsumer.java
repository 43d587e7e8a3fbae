/*
 * Adapts one Consumer interface to three AccountViewModel handlers. Code 0 passes the received
 * object on as a Disposable to showLoading, code 1 as an AccountSummary to showSummary, and any
 * other code as a Throwable to showError.
 */
package account.viewmodel;

import app.account2.AccountSummary;

import disposables.Disposable;

import functions.Consumer;

public final class AccountSummaryConsumer implements Consumer {
    // Selects which handler accept calls
    public final int action;
    public final AccountViewModel viewModel;

    public AccountSummaryConsumer(AccountViewModel accountViewModel, int i) {
        this.action = i;
        this.viewModel = accountViewModel;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        // Each cast must match the object the caller supplies for that code. A mismatch throws
        // ClassCastException before the handler runs, while null passes every cast.
        switch (this.action) {
            case 0:
                AccountViewModel.showLoading(this.viewModel, (Disposable) obj);
                return;
            case 1:
                AccountViewModel.showSummary(this.viewModel, (AccountSummary) obj);
                return;
            default:
                AccountViewModel.showError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
