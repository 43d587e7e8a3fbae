/*
 * Adapts two NewClaimStep3Fragment handlers to an RxJava Consumer: index 0 passes a Boolean to the
 * submit-enabled handler, and every other index passes a Unit to the retry handler.
 */
package claim;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class ClaimConsumer implements Consumer {
    // Selects which fragment callback this consumer dispatches to
    public final int callbackIndex;
    public final NewClaimStep3Fragment fragment;

    public ClaimConsumer(NewClaimStep3Fragment claimStep3Fragment, int i) {
        this.callbackIndex = i;
        this.fragment = claimStep3Fragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object p0) {
        switch (this.callbackIndex) {
            case 0:
                NewClaimStep3Fragment.onSubmitEnabledChanged$lambda_18(this.fragment, (Boolean) p0);
                return;
            // Index 1 and any other non-zero value land here, so each such instance must only
            // receive Unit values or the cast throws ClassCastException.
            default:
                NewClaimStep3Fragment.onRetryRequested$lambda_19(this.fragment, (Unit) p0);
                return;
        }
    }
}
