/*
 * Forwards the values emitted by account-settings operations to static callbacks on
 * AccountSettingsViewModel. The callback is chosen by a mode fixed at construction, so this one
 * class stands in for ten separate consumers. Whoever subscribes it must pair each mode with a
 * stream of the matching value type, because accept casts without checking.
 */
package accountsettings;

import com.mirarel.data.model.Logout;
import com.mirarel.data.model.UserConsent;

import app.account2.ApiErrorsBase;

import disposables.Disposable;

import util.LinkPair;

import functions.ValueConsumer;

import java.text.ParseException;

public final class ActionConsumer implements ValueConsumer {
    public final AccountSettingsViewModel owner;
    /**
     * Fixed for the life of the instance, so each instance serves one kind of emission only.
     */
    public final int mode;

    public ActionConsumer(AccountSettingsViewModel owner, int mode) {
        this.mode = mode;
        // The switch has only a default branch, so owner is assigned whatever the mode.
        switch (mode) {
            default:
                this.owner = owner;
                return;
        }
    }

    @Override
    public final void accept(Object value) throws ParseException {
        // Each branch casts value to the type its callback takes, so a value of another type
        // throws ClassCastException before the callback runs.
        switch (mode) {
            case 0:
                AccountSettingsViewModel.onSignOutConfirmed(owner, (Logout)value);
                return;
            case 1:
                AccountSettingsViewModel.onSignOutError(owner, (Throwable)value);
                return;
            case 2:
                AccountSettingsViewModel.onFetchAccountSettingsStarted(owner, (Disposable)value);
                return;
            case 3:
                AccountSettingsViewModel.onAccountDetailsLoaded(owner, (LinkPair)value);
                return;
            case 4:
                AccountSettingsViewModel.onFetchAccountSettingsError(owner, (Throwable)value);
                return;
            case 5:
                AccountSettingsViewModel.onAdultRetailerUpdated(owner, (ApiErrorsBase)value);
                return;
            case 6:
                AccountSettingsViewModel.onAdultRetailerUpdateError(owner, (Throwable)value);
                return;
            case 7:
                AccountSettingsViewModel.onGamblingRetailerUpdated(owner, (ApiErrorsBase)value);
                return;
            case 8:
                AccountSettingsViewModel.onGamblingRetailerUpdateError(owner, (Throwable)value);
                return;
            // Every mode outside 0 to 8, negative values included, lands here and is treated as a
            // UserConsent.
            default:
                AccountSettingsViewModel.onMarketingConsentReceived(owner, (UserConsent)value);
        }
    }
}
