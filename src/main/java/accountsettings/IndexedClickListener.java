/*
 * Supplies AccountSettingsFragment with click listeners for its rows. The mode integer given at
 * creation decides which of seven static handlers receives the clicked view.
 */
package accountsettings;

import android.view.View;

// Routes a click to the fragment handler selected by mode.
public final class IndexedClickListener implements View.OnClickListener {
    public final AccountSettingsFragment owner;
    public final int mode;

    public IndexedClickListener(AccountSettingsFragment owner, int mode) {
        this.mode = mode;
        // Only a default branch exists, so owner is set for every mode.
        switch (mode) {
            default:
                this.owner = owner;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 5 each map to one handler. Mode 6 and any other unmatched value, negative
        // ones included, trigger deactivation.
        switch (mode) {
            case 0:
                AccountSettingsFragment.onPersonalDetailsClick(owner, view);
                return;
            case 1:
                AccountSettingsFragment.onAccountTypeClick(owner, view);
                return;
            case 2:
                AccountSettingsFragment.onBankAccountAndPayPalClick(owner, view);
                return;
            case 3:
                AccountSettingsFragment.onSearchHistoryClick(owner, view);
                return;
            case 4:
                AccountSettingsFragment.onPushNotificationsClick(owner, view);
                return;
            case 5:
                AccountSettingsFragment.onSignOutClick(owner, view);
                return;
            default:
                AccountSettingsFragment.onDeactivateClick(owner, view);
        }
    }
}
