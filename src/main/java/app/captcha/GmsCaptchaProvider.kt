package app.captcha

import io.reactivex.rxjava3.subjects.PublishSubject as b_2
import android.content.Context
import io.reactivex.rxjava3.core.Observable as e0_2
import com.google.android.gms.safetynet.SafetyNet

/** Provide a captcha token by using the GMS Captcha service. */
class GmsCaptchaProvider(val context: Context) : CaptchaProvider {
    override fun startCaptcha(): e0_2<String> {
        val captchaSubject = b_2.create<String>()

        // The listeners may fire after this returns, so captchaSubject is returned at once and
        // receives the token or failure later.
        SafetyNet.getClient(context)
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener { captchaSubject.onNext(it.tokenResult) }
            .addOnFailureListener(captchaSubject::onError)

        return captchaSubject
    }
}
