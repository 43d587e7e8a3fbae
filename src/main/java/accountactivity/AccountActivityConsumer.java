/*
 * Routes one value into one of four static handlers on an AccountActivityFragment, chosen by an
 * integer fixed at construction. Several event streams can then share one consumer class, each
 * stream getting its own instance with its own kind.
 */
package accountactivity;

import com.mirarel.data.model.AccountActivity;

import signal.Signal;

import functional.ValueConsumer;

public final class AccountActivityConsumer implements ValueConsumer {
    /**
     * Set once in the constructor, so an instance always calls the same handler.
     */
    public final int kind;
    public final AccountActivityFragment target;

    public AccountActivityConsumer(AccountActivityFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Forwards the value to the fragment handler selected by kind.
    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 2 each have a case, and every other kind, including negatives, falls to
        // load-more. A value whose type does not match the case's cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                AccountActivityFragment.onActivityClicked(this.target, (AccountActivity) obj);
                return;
            case 1:
                AccountActivityFragment.handleRaiseClaimClicked(this.target, (Signal) obj);
                return;
            case 2:
                AccountActivityFragment.onRefreshRequested(this.target, (Signal) obj);
                return;
            default:
                AccountActivityFragment.onLoadMoreRequested(this.target, (Signal) obj);
                return;
        }
    }
}
