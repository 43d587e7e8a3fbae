/*
 * Routes values from the feedback-downgrade screen to the matching static handler on
 * FeedbackDowngradeFragment, so one class serves five callbacks chosen by the index given at
 * construction. accept casts each value to the type its handler takes, so pairing an index with a
 * stream of another type fails with ClassCastException.
 */
package account.membership;

import values.Unit;

import functional.ValueConsumer;

public final class DataConsumer implements ValueConsumer {
    // Selects which fragment handler receives the value.
    public final int index;
    public final FeedbackDowngradeFragment fragment;

    public DataConsumer(FeedbackDowngradeFragment feedbackDowngradeFragment, int i) {
        this.index = i;
        this.fragment = feedbackDowngradeFragment;
    }

    @Override // functional.ValueConsumer
    public final void accept(Object obj) {
        // Any index other than 0 to 3, such as 4 or -1, falls to the default branch and expects an
        // Integer.
        switch (this.index) {
            case 0:
                FeedbackDowngradeFragment.onReasonEnteredChanged(this.fragment, (String) obj);
                return;
            case 1:
                FeedbackDowngradeFragment.onCancelRequested(this.fragment, (Unit) obj);
                return;
            case 2:
                FeedbackDowngradeFragment.onOtherReasonChanged(this.fragment, (CharSequence) obj);
                return;
            case 3:
                FeedbackDowngradeFragment.onSubmitRequested(this.fragment, (Unit) obj);
                return;
            default:
                FeedbackDowngradeFragment.onErrorDialogResult(this.fragment, (Integer) obj);
                return;
        }
    }
}
