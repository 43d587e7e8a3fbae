/*
 * Delivers activity results to one of two AccountSettingsFragment handlers, picked by a fixed
 * mode, so one class can back two separate result launchers.
 */
package accountsettings;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

public final class IndexedActivityResultCallback implements ActivityResultCallback {
    public final AccountSettingsFragment owner;
    public final int mode;

    public IndexedActivityResultCallback(AccountSettingsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object value) {
        // Mode 0 is the membership result and every other mode is treated as a deactivation
        // result. The value is cast to ActivityResult in both cases.
        switch (mode) {
            case 0:
                AccountSettingsFragment.onMembershipResult(owner, (ActivityResult)value);
                return;
            default:
                AccountSettingsFragment.onDeactivateResult(owner, (ActivityResult)value);
        }
    }
}
