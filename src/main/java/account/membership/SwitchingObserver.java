/*
 * Observes values for AccountTypeFragment: index 0 passes a String avatar URL to
 * onAvatarUrlChanged, and any other index passes a ScreenState to handleChangeMembershipState.
 */
package account.membership;

import androidx.lifecycle.Observer;

public final class SwitchingObserver implements Observer {
    // Selects which fragment handler receives the observed value.
    public final int index;
    public final AccountTypeFragment fragment;

    public SwitchingObserver(AccountTypeFragment accountTypeFragment, int i) {
        this.index = i;
        this.fragment = accountTypeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Because default catches every index except 0, an index of 2 or -1 is treated as a
        // ScreenState observer.
        switch (this.index) {
            case 0:
                AccountTypeFragment.onAvatarUrlChanged(this.fragment, (String) obj);
                return;
            default:
                AccountTypeFragment.handleChangeMembershipState(this.fragment, (ScreenState) obj);
                return;
        }
    }
}
