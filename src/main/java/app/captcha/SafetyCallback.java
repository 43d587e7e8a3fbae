package app.captcha;

import captchaapi.CaptchaApi;

import com.huawei.hms.support.api.entity.safetydetect.UserDetectResponse;

import gmstasks.SuccessListener;

import reactive.Subject;

/**
 * One listener for both task APIs; like the providers' own listeners it passes each token or
 * failure to the subject, and kind alone decides which response type a success is read as.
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
        // Every kind's failure (GMS recaptcha, HMS detection or HMS init) passes the error to the subject.
        delegate.onError(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // Any kind but 0 casts to the detect response, so a mismatched kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                delegate.onNext(((CaptchaApi.TokenResponse) obj).getTokenResult());
                return;
            default:
                delegate.onNext(((UserDetectResponse) obj).getResponseToken());
        }
    }
}
