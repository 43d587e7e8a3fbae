package app.captcha;

import captchaapi.CaptchaApi;

import com.huawei.hms.support.api.entity.safetydetect.UserDetectResponse;

import gmstasks.SuccessListener;

import reactive.Subject;

/**
 * One listener for both task APIs; kind alone decides which provider handler each callback
 * reaches.
 */
public final class SafetyCallback implements SuccessListener, gmstasks.FailureListener, hmstasks.SuccessListener, hmstasks.FailureListener {

    public final int kind;

    public final Subject delegate;

    public SafetyCallback(Subject subject, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            case 4:
                delegate = subject;
                break;
            case 1:
                delegate = subject;
                break;
            case 2:
                delegate = subject;
                break;
            default:
                delegate = subject;
                break;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Only kinds 1 and 3 report plain errors; every other kind, 0 included, takes the
        // init-failure path.
        switch (kind) {
            case 1:
                GmsCaptchaProvider.propagateError(delegate, exc);
                return;
            case 3:
                HmsCaptchaProvider.propagateError(delegate, exc);
                return;
            default:
                HmsCaptchaProvider.propagateInitFailure(delegate, exc);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Any kind but 0 casts to the detect response, so a mismatched kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                GmsCaptchaProvider.propagateToken(delegate, (CaptchaApi.TokenResponse) obj);
                return;
            default:
                HmsCaptchaProvider.propagateResponseToken(delegate, (UserDetectResponse) obj);
        }
    }
}
