/*
 * Routes the RxJava callbacks of a withdrawal request into WithdrawFundsViewModel: index 0
 * receives the Disposable at subscription, 1 the WithdrawFundsResponse and any other index the
 * Throwable. Both fields are final, so each instance keeps one view model and one role for its
 * lifetime.
 */
package withdraw;

import com.mirarel.data.remote.model.responses.WithdrawFundsResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final class WithdrawConsumer implements Consumer {
    // Selects which view model callback this consumer dispatches to
    public final int callbackIndex;
    public final WithdrawFundsViewModel viewModel;

    public WithdrawConsumer(WithdrawFundsViewModel withdrawFundsViewModel, int i) {
        this.callbackIndex = i;
        this.viewModel = withdrawFundsViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object p0) {
        switch (this.callbackIndex) {
            case 0:
                WithdrawFundsViewModel.onWithdrawLoading(this.viewModel, (Disposable) p0);
                return;
            case 1:
                WithdrawFundsViewModel.onWithdrawLoaded(this.viewModel, (WithdrawFundsResponse) p0);
                return;
            // Index 2 and any unmatched value land here and cast to Throwable; an instance built
            // with index 5 behaves exactly like one built with 2.
            default:
                WithdrawFundsViewModel.onWithdrawError(this.viewModel, (Throwable) p0);
                return;
        }
    }
}
