/*
 * Asks SafetyNet for a reCAPTCHA check and relays the outcome through a PublishSubject: the token
 * string on success, the exception as an error on failure.
 */
package app.captcha

import io.reactivex.rxjava3.subjects.PublishSubject
import android.content.Context
import io.reactivex.rxjava3.core.Observable
import com.google.android.gms.safetynet.SafetyNet

/** Provide a captcha token by using the GMS Captcha service. */
class GmsCaptchaProvider(val context: Context) : CaptchaProvider {
    override fun startCaptcha(): Observable<String> {
        val captchaSubject = PublishSubject.create<String>()

        // The request starts before anyone subscribes, so callers should subscribe at once.
        SafetyNet.getClient(context)
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener { captchaSubject.onNext(it.tokenResult) }
            .addOnFailureListener(captchaSubject::onError)

        return captchaSubject
    }
}
