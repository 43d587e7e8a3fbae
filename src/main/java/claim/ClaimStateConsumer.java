/*
 * Forwards the RxJava callbacks of three claim requests to static handlers on
 * ClaimSubmitViewModel: loading the claim form, loading claim activities and submitting a claim.
 * Indexes 0, 2 and 5 take the Disposable handed over at subscription, index 3 takes the loaded
 * List, and 1, 4 and the default take the error.
 */
package claim;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final class ClaimStateConsumer implements Consumer {
    // Selects which view model callback this consumer dispatches to
    public final int callbackIndex;
    public final ClaimSubmitViewModel viewModel;

    public ClaimStateConsumer(ClaimSubmitViewModel claimSubmitViewModel, int i) {
        this.callbackIndex = i;
        this.viewModel = claimSubmitViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object p0) {
        switch (this.callbackIndex) {
            case 0:
                ClaimSubmitViewModel.onClaimFormLoading(this.viewModel, (Disposable) p0);
                return;
            case 1:
                ClaimSubmitViewModel.onClaimFormError(this.viewModel, (Throwable) p0);
                return;
            case 2:
                ClaimSubmitViewModel.onClaimActivitiesLoading(this.viewModel, (Disposable) p0);
                return;
            case 3:
                // The raw List cast checks no element type, so wrong elements surface only later
                // inside the view model.
                ClaimSubmitViewModel.onClaimActivitiesLoaded(this.viewModel, (List) p0);
                return;
            case 4:
                ClaimSubmitViewModel.onClaimActivitiesError(this.viewModel, (Throwable) p0);
                return;
            case 5:
                ClaimSubmitViewModel.onSubmitClaimLoading(this.viewModel, (Disposable) p0);
                return;
            // Index 6 and any unmatched value route to the submit-error handler, so such instances
            // must only receive Throwables.
            default:
                ClaimSubmitViewModel.onSubmitClaimError(this.viewModel, (Throwable) p0);
                return;
        }
    }
}
