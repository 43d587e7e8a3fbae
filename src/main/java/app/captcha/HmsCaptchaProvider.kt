/*
 * Gets a user-detection token from Huawei SafetyDetect in two chained steps: initUserDetect must
 * succeed before userDetection runs with the app id. A failure in either step is sent as an error
 * on the returned PublishSubject, and the response token is emitted on success.
 */
package app.captcha

import io.reactivex.rxjava3.subjects.PublishSubject
import android.content.Context
import io.reactivex.rxjava3.core.Observable
import com.huawei.hms.support.api.safetydetect.SafetyDetect

/** Provide a captcha token by using the HMS Captcha service. */
class HmsCaptchaProvider(val context: Context) : CaptchaProvider {
    override fun startCaptcha(): Observable<String> {
        val appId = "YOUR_HMS_APP_ID"
        val captchaSubject = PublishSubject.create<String>()
        SafetyDetect.getClient(context).initUserDetect()
            .addOnSuccessListener {
                runUserDetection(appId, captchaSubject)
            }
            .addOnFailureListener(captchaSubject::onError)

        return captchaSubject
    }

    /**
     * Takes the subject created in startCaptcha, so the second step's token or failure reaches the
     * same observers the caller already holds.
     */
    private fun runUserDetection(appId: String, captchaSubject: PublishSubject<String>) {
        SafetyDetect.getClient(context)
            .userDetection(appId)
            .addOnSuccessListener { captchaSubject.onNext(it.responseToken) }
            .addOnFailureListener(captchaSubject::onError)
    }
}
