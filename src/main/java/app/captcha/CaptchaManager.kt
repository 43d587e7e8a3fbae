/*
 * Picks a captcha provider on each call, Google's when context.isGmsAvailable() is true and
 * Huawei's otherwise, and returns that provider's token stream.
 */
package app.captcha

import android.content.Context
import app.util.isGmsAvailable
import io.reactivex.rxjava3.core.Observable

/** Manages the captcha process using either GMS or HMS */
class CaptchaManager(private val context: Context) {
    private var captchaProvider: CaptchaProvider? = null

    fun startCaptcha(): Observable<String> {
        captchaProvider = if(context.isGmsAvailable()) {
            GmsCaptchaProvider(context)
        } else {
            HmsCaptchaProvider(context)
        }

        return captchaProvider!!.startCaptcha()
    }
}
