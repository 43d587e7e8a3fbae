/*
 * Dispatches upgrade-request values to UpgradeViewModel: index 0 hands a Disposable to
 * setLoadingState, index 1 an OkResponse to postUpgradeSuccess, and any other index a Throwable to
 * postUpgradeError.
 */
package account.membership;

import disposables.Disposable;

import com.mirarel.data.remote.model.responses.OkResponse;

import functional.ValueConsumer;

public final class ThrowableConsumer implements ValueConsumer {
    // Selects which view model handler receives the value.
    public final int index;
    public final UpgradeViewModel viewModel;

    public ThrowableConsumer(UpgradeViewModel upgradeViewModel, int i) {
        this.index = i;
        this.viewModel = upgradeViewModel;
    }

    @Override // functional.ValueConsumer
    public final void accept(Object obj) {
        // Each case casts before calling, so a value of another type throws ClassCastException and
        // the handler is never reached.
        switch (this.index) {
            case 0:
                UpgradeViewModel.setLoadingState(this.viewModel, (Disposable) obj);
                return;
            case 1:
                UpgradeViewModel.postUpgradeSuccess(this.viewModel, (OkResponse) obj);
                return;
            default:
                UpgradeViewModel.postUpgradeError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
