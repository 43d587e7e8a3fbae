package app.captcha

import io.reactivex.rxjava3.core.Observable

/**
 * Implementations return before the captcha finishes; the token or failure is delivered later.
 */
interface CaptchaProvider {
    /** Initiates the captcha process with the SDK. */
    fun startCaptcha(): Observable<String>
}
