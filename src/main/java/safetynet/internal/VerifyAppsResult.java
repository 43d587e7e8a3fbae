/*
 * Holds a status and a verify-apps flag. The flag is reported only when a status is present and
 * successful.
 */
package safetynet.internal;

import com.google.android.gms.common.api.Status;

import safetynet.SafetyNetResponses;

public final class VerifyAppsResult implements SafetyNetResponses.VerifyAppsResponse {
    private Status status;
    private boolean verifyAppsEnabled;

    /**
     * This constructor leaves status null, so getStatus returns null and isVerifyAppsEnabled
     * returns false.
     */
    public VerifyAppsResult() {
    }

    @Override
    public final boolean isVerifyAppsEnabled() {
        // A failed status hides a stored true flag: new VerifyAppsResult(failedStatus, true) still
        // reports false.
        return this.status != null && this.status.isSuccess() ? this.verifyAppsEnabled : false;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    public VerifyAppsResult(Status status, boolean verifyAppsEnabled) {
        this.status = status;
        this.verifyAppsEnabled = verifyAppsEnabled;
    }
}
