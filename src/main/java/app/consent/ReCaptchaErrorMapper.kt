/*
 * Turns a reCAPTCHA failure into a user-facing message. The status code comes from a Google Play
 * services or Huawei HMS ApiException, and any other throwable gets 0. The code is then matched
 * against known codes from both platforms. Any unmatched code, including that 0, is reported to
 * crash reporting and returns the default message.
 */
package app.consent

import app.monitoring.CrashlyticsReporter

import com.huawei.hms.common.ApiException

import com.google.android.gms.common.api.ApiException as GmsApiException

class ReCaptchaErrorMapper(
    private val invalidSiteKeyMessage: String,
    private val invalidKeyTypeMessage: String,
    private val invalidPackageNameMessage: String,
    private val invalidSdkMessage: String,
    private val timeOutMessage: String,
    private val networkError: String,
    private val invalidAppIdMessage: String,
    private val defaultError: String,
    private val mirarelCrashlytics: CrashlyticsReporter
) {

    fun mapReCaptchaError(error: Throwable): String {
        val code: Int = when (error) {
            is GmsApiException -> error.statusCode
            is ApiException -> error.statusCode
            else -> 0
        }
        return when (code) {
            GMS_INVALID_SITE_KEY -> invalidSiteKeyMessage
            GMS_INVALID_KEY_TYPE -> invalidKeyTypeMessage
            GMS_UNSUPPORTED_SDK_VERSION -> invalidSdkMessage
            GMS_INVALID_PACKAGE_NAME -> invalidPackageNameMessage
            // The network and timeout codes from both platforms each share a single message.
            GMS_NETWORK_ERROR, HMS_NETWORK_ERROR -> networkError
            GMS_TIME_OUT, HMS_TIMEOUT -> timeOutMessage
            HMS_INVALID_APPID -> invalidAppIdMessage
            else -> {
                mirarelCrashlytics.recordException(error)
                defaultError
            }
        }
    }

    companion object {
        private const val GMS_TIME_OUT = 15
        private const val GMS_NETWORK_ERROR = 7
        private const val HMS_NETWORK_ERROR = 19002
        private const val HMS_TIMEOUT = 19801
        private const val GMS_INVALID_PACKAGE_NAME = 12013
        private const val HMS_INVALID_APPID = 19802
        private const val GMS_INVALID_SITE_KEY = 12007
        private const val GMS_INVALID_KEY_TYPE = 12008
        private const val GMS_UNSUPPORTED_SDK_VERSION = 12006
    }
}
