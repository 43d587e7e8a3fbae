/*
 * Passes Integer values to one of five AccountSettingsFragment confirmation or result handlers,
 * chosen by a mode fixed at construction.
 */
package accountsettings;

import functions.ValueConsumer;

public final class IndexedConsumer implements ValueConsumer {
    public final AccountSettingsFragment owner;
    public final int mode;

    public IndexedConsumer(AccountSettingsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // Every branch casts to Integer, so a null value reaches its handler as null rather than
        // failing here. Modes above 3, and negative ones, all go to sign-out confirmation.
        switch (mode) {
            case 0:
                AccountSettingsFragment.onClearHistoryConfirmed(owner, (Integer)value);
                return;
            case 1:
                AccountSettingsFragment.onSupportLinkResult(owner, (Integer)value);
                return;
            case 2:
                AccountSettingsFragment.onPushNotificationsConfirmed(owner, (Integer)value);
                return;
            case 3:
                AccountSettingsFragment.onDeactivateConfirmed(owner, (Integer)value);
                return;
            default:
                AccountSettingsFragment.onSignOutConfirmed(owner, (Integer)value);
        }
    }
}
