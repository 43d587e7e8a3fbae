/*
 * Dispatches the three stages of a downgrade submission to DowngradeReasonViewModel: index 0 takes
 * a Disposable, 1 an OkResponse and any other index a Throwable, each passed along with the view
 * model held since construction.
 */
package account.membership;

import disposables.Disposable;

import com.mirarel.data.remote.model.responses.OkResponse;

import functional.ValueConsumer;

public final class ErrorConsumer implements ValueConsumer {
    // Selects which view model handler receives the value.
    public final int index;
    public final DowngradeReasonViewModel viewModel;

    public ErrorConsumer(DowngradeReasonViewModel downgradeReasonViewModel, int i) {
        this.index = i;
        this.viewModel = downgradeReasonViewModel;
    }

    @Override // functional.ValueConsumer
    public final void accept(Object obj) {
        // A value of the wrong type for the chosen index throws ClassCastException at the cast
        // before any handler runs.
        switch (this.index) {
            case 0:
                DowngradeReasonViewModel.onSubmitStarted(this.viewModel, (Disposable) obj);
                return;
            case 1:
                DowngradeReasonViewModel.onSubmitResponse(this.viewModel, (OkResponse) obj);
                return;
            default:
                DowngradeReasonViewModel.onSubmitFailure(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
