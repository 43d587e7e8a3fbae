/*
 * Forwards integer dialog results to AccountTypeFragment: index 0 goes to the membership dialog
 * confirmation handler and every other index to the error dialog handler.
 */
package account.membership;

import functional.ValueConsumer;

public final class SwitchingConsumer implements ValueConsumer {
    // Selects which fragment handler receives the dialog result.
    public final int index;
    public final AccountTypeFragment fragment;

    public SwitchingConsumer(AccountTypeFragment accountTypeFragment, int i) {
        this.index = i;
        this.fragment = accountTypeFragment;
    }

    @Override // functional.ValueConsumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                // Both branches cast to Integer, so any non-Integer value throws
                // ClassCastException here.
                AccountTypeFragment.onMembershipDialogConfirmed(this.fragment, (Integer) obj);
                return;
            default:
                AccountTypeFragment.onErrorDialogConfirmed(this.fragment, (Integer) obj);
                return;
        }
    }
}
