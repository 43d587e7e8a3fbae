/*
 * Builds a ReCaptchaErrorMapper and fills each of its error messages from a string resource,
 * together with the crash reporter. The strings are resolved once, using the given context, at the
 * moment the mapper is built.
 */
package app.recaptcha

import android.content.Context
import app.consent.ReCaptchaErrorMapper
import app.monitoring.CrashlyticsReporter
import com.mirarel.R

class RecaptchaModule {

    fun provideRecaptchaErrorMapper(
        context: Context,
        mirarelCrashlytics: CrashlyticsReporter
    ) : ReCaptchaErrorMapper {

        // Every call creates a new mapper. Its messages stay in the language of the context passed
        // in, even if the locale changes later.
        return ReCaptchaErrorMapper(
            invalidSiteKeyMessage = context.getString(R.string.recaptcha__invalid_site_key),
            invalidKeyTypeMessage = context.getString(R.string.recaptcha__invalid_key_type),
            invalidPackageNameMessage = context.getString(R.string.recaptcha__invalid_package_name),
            invalidSdkMessage = context.getString(R.string.recaptcha__unsupported_sdk),
            timeOutMessage = context.getString(R.string.recaptcha__time_out_error),
            networkError = context.getString(R.string.recaptcha__network_error),
            invalidAppIdMessage = context.getString(R.string.recaptcha__invalid_app_id),
            defaultError = context.getString(R.string.recaptcha__default_error),
            mirarelCrashlytics = mirarelCrashlytics
        )
    }

}
