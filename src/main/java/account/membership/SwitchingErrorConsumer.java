/*
 * Routes the results of two ChangeMembershipViewModel flows to its static handlers. Indexes 0 to 2
 * cover the membership change (a Disposable, then an OkResponse, then a Throwable), and 3 onward
 * cover loading user details (an Optional for 3, a Throwable for any other index).
 */
package account.membership;

import disposables.Disposable;
import app.util.Optional;

import com.mirarel.data.remote.model.responses.OkResponse;

import functional.ValueConsumer;

public final class SwitchingErrorConsumer implements ValueConsumer {
    // Selects which view model handler receives the value.
    public final int index;
    public final ChangeMembershipViewModel viewModel;

    public SwitchingErrorConsumer(ChangeMembershipViewModel changeMembershipViewModel, int i) {
        this.index = i;
        this.viewModel = changeMembershipViewModel;
    }

    @Override // functional.ValueConsumer
    public final void accept(Object obj) {
        // The index must match the value type; for example, index 3 given a Throwable fails the
        // Optional cast with ClassCastException.
        switch (this.index) {
            case 0:
                ChangeMembershipViewModel.onChangeMembershipLoading(this.viewModel, (Disposable) obj);
                return;
            case 1:
                ChangeMembershipViewModel.onChangeMembershipSucceeded(this.viewModel, (OkResponse) obj);
                return;
            case 2:
                ChangeMembershipViewModel.onChangeMembershipFailed(this.viewModel, (Throwable) obj);
                return;
            case 3:
                ChangeMembershipViewModel.onUserDetailsLoaded(this.viewModel, (Optional) obj);
                return;
            default:
                ChangeMembershipViewModel.onUserDetailsError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
