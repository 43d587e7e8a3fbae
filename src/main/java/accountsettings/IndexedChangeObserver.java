/*
 * Forwards each value emitted by observed data to the AccountSettingsFragment handler chosen by
 * mode. Three handlers take UiResult screen states and one takes the marketing switch value.
 */
package accountsettings;

import androidx.lifecycle.Observer;

import app.injection.UiResult;

public final class IndexedChangeObserver implements Observer {
    public final AccountSettingsFragment owner;
    public final int mode;

    public IndexedChangeObserver(AccountSettingsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Modes 0 to 2 expect a UiResult, and anything else is cast to Boolean. Pairing the wrong
        // mode with a source therefore fails with ClassCastException on the first emission.
        switch (mode) {
            case 0:
                AccountSettingsFragment.onAccountDetailsStateChanged(owner, (UiResult)value);
                return;
            case 1:
                AccountSettingsFragment.onGamblingRetailerStateChanged(owner, (UiResult)value);
                return;
            case 2:
                AccountSettingsFragment.onAdultRetailerStateChanged(owner, (UiResult)value);
                return;
            default:
                AccountSettingsFragment.onMarketingSwitchChanged(owner, (Boolean)value);
        }
    }
}
