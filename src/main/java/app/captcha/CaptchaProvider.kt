package app.captcha

import io.reactivex.rxjava3.core.Observable as e0_2

/**
 * Implementations return before the captcha finishes; the token or failure is delivered later.
 */
interface CaptchaProvider {
    /** Initiates the captcha process with the SDK. */
    fun startCaptcha(): e0_2<String>
}
