/*
 * RxJava consumer that routes stream events to ReferralViewModel callbacks by kind. kind 0 handles
 * the subscription's Disposable, 1 the loaded ReferralData, 2 an error, and any other value the
 * invite link string.
 */
package app.referral;

public final class ReferralConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects the callback called by accept()
    public final int kind;
    /**
     * The view model that receives every callback; kind is fixed at construction, so one instance
     * serves one stream slot.
     */
    public final ReferralViewModel owner;

    public ReferralConsumer(ReferralViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object that) {
        switch (this.kind) {
            case 0:
                // Each branch casts its input, so each consumer must be attached to the matching
                // slot, such as doOnSubscribe for kind 0.
                ReferralViewModel.onReferralDataLoading(this.owner, (io.reactivex.rxjava3.disposables.Disposable) that);
                return;

            case 1:
                ReferralViewModel.onReferralDataLoaded(this.owner, (ReferralData) that);
                return;

            case 2:
                ReferralViewModel.onReferralDataError(this.owner, (Throwable) that);
                return;

            default:
                // Any kind of 3 or higher treats the input as a String.
                ReferralViewModel.onInviteLinkReady(this.owner, (String) that);
                return;
        }
    }
}
