/*
 * Supplies the application's concrete singletons, mostly by wrapping the injected Context or
 * MainPreferences in an implementation class. Some providers feed others: BannerPrefs and
 * BonusPrefs from here are passed on to AuthManager. CsatSurveyPrefs is passed on to the CSAT view
 * model. Each @Singleton provider runs at most once per component, so every consumer shares the
 * instance it returns.
 */
package app.di

import android.content.ClipboardManager
import android.content.Context
import app.analytics.AnalyticsTracker2
import app.auth.DeactivateAccountUseCase
import app.auth.ExternalLoginUseCase
import app.auth.LoginUseCase
import app.auth.LogoutUseCase
import app.di.factory.HashLinkHolder
import app.dispatch.AuthManager
import app.feedback.ImageLoader
import app.prefs.BannerPrefs
import app.prefs.BannerPrefsImpl
import app.prefs.BonusPrefs
import app.prefs.BonusPrefsImpl
import app.prefs.CsatSurveyPrefs
import app.prefs.CsatSurveyPrefsImpl
import app.prefs.MainPreferences
import app.prefs.TokenPrefs
import app.prefs.UserPrefsStore
import app.register.RegisterAccountUseCase
import app.search2.ClearSearchHistoryUseCase
import app.util.BitmapBase64Encoder
import app.util.ImageEncoder
import claims.CsatSurveyViewModel
import claims.CsatSurveyViewModelImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ProvidersModule {

    @Provides
    @Singleton
    fun provideClipboardManager(context: Context): ClipboardManager {
        // getSystemService returns an untyped object, so the cast pins the clipboard service to
        // ClipboardManager.
        return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    @Provides
    @Singleton
    fun provideImageLoader(context: Context): ImageLoader {
        return ImageLoader(context)
    }

    /**
     * Returns a BonusPrefsImpl wrapping MainPreferences, whatever the method name suggests.
     */
    @Provides
    @Singleton
    fun provideUserPreferences(mainPreferences: MainPreferences): BonusPrefs {
        return BonusPrefsImpl(mainPreferences)
    }

    @Provides
    @Singleton
    fun provideEncryptedStorage(context: Context): BannerPrefs {
        return BannerPrefsImpl(context)
    }

    @Provides
    @Singleton
    fun provideFileUtils(): ImageEncoder {
        return BitmapBase64Encoder()
    }

    @Provides
    @Singleton
    fun provideAuthDelegate(
        logoutUseCase: LogoutUseCase,
        loginUseCase: LoginUseCase,
        deactivateUseCase: DeactivateAccountUseCase,
        externalLoginUseCase: ExternalLoginUseCase,
        clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
        registerAccountUseCase: RegisterAccountUseCase,
        tokenModule: TokenPrefs,
        userStorage: UserPrefsStore,
        bannerStorage: BannerPrefs,
        mirarelAnalytics: AnalyticsTracker2,
        boostStorage: BonusPrefs,
        squidGameHashLinkCache: HashLinkHolder
    ): AuthManager {
        // Arguments are passed by position, so this order must match AuthManager's constructor
        // parameter order. Swapping two of the same type would compile and silently miswire them.
        return AuthManager(
            logoutUseCase,
            loginUseCase,
            deactivateUseCase,
            externalLoginUseCase,
            clearSearchHistoryUseCase,
            registerAccountUseCase,
            tokenModule,
            userStorage,
            bannerStorage,
            mirarelAnalytics,
            boostStorage,
            squidGameHashLinkCache
        )
    }

    @Provides
    @Singleton
    fun provideCSATSurveyStorage(
        mainPreferences: MainPreferences
    ): CsatSurveyPrefs {
        return CsatSurveyPrefsImpl(mainPreferences)
    }

    @Provides
    @Singleton
    fun provideCSATSurveyViewModelDelegate(
        csatSurveyStorage: CsatSurveyPrefs
    ): CsatSurveyViewModel {
        return CsatSurveyViewModelImpl(csatSurveyStorage)
    }
}
