/*
 * Dispatches the outcomes of account activity requests to static AccountActivityViewModel
 * handlers, chosen by a kind fixed at construction. Kinds 0 to 2 cover loading, success and error
 * for further pages, and kind 3 onward covers the same three steps for the first load. Each
 * instance serves one handler for its whole life.
 */
package accountactivity;

import com.mirarel.data.remote.model.responses.AccountActivityResponse;

import disposal.ResourceHandle;

import functional.ValueConsumer;

public final class AccountActivityEventConsumer implements ValueConsumer {
    /**
     * Set only in the constructor and never changed, so the handler an instance calls is fixed.
     */
    public final int kind;
    public final AccountActivityViewModel target;

    public AccountActivityEventConsumer(AccountActivityViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Forwards the value to the view model handler selected by kind.
    @Override
    public final void accept(Object obj) {
        // Any kind outside 0 to 4, not only 5, reaches handleInitialError. The value there is cast
        // to Throwable, so a ResourceHandle or response sent with such a kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                AccountActivityViewModel.showMorePagesLoading(this.target, (ResourceHandle) obj);
                return;
            case 1:
                AccountActivityViewModel.handleMorePagesSuccess(this.target, (AccountActivityResponse) obj);
                return;
            case 2:
                AccountActivityViewModel.handleMorePagesError(this.target, (Throwable) obj);
                return;
            case 3:
                AccountActivityViewModel.showInitialLoading(this.target, (ResourceHandle) obj);
                return;
            case 4:
                AccountActivityViewModel.handleInitialSuccess(this.target, (AccountActivityResponse) obj);
                return;
            default:
                AccountActivityViewModel.handleInitialError(this.target, (Throwable) obj);
                return;
        }
    }
}
