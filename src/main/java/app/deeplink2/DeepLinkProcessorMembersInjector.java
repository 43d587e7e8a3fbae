/*
 * Sets the seven injectable fields of an existing DeepLinkHandler from providers. Each static
 * inject method is a single field write. Both injectMembers() here and
 * DeepLinkProcessorFactory.get() call these methods in the same order: review-prompt storage,
 * custom tabs, user storage, remote config, auth-link use case, crash reporter, logger.
 * DeepLinkHandler is in this package, so its fields need only package access for these writes.
 */
package app.deeplink2;

import app.feedback.CustomTabsLauncher;
import app.monitoring.CrashlyticsReporter;
import app.monitoring.RemoteConfigRepository;
import app.prefs.ReviewPromptPrefs;
import app.prefs.UserPrefsStore;
import app.util.Logger2;
import usecase.AuthLinkUseCase;

/**
 * Used when the handler instance is created elsewhere and only needs its fields filled;
 * DeepLinkProcessorFactory covers creating and filling in one step.
 */
public final class DeepLinkProcessorMembersInjector implements dagger.MembersInjector<DeepLinkHandler> {
    private final javax.inject.Provider<ReviewPromptPrefs> reviewPromptStorageProvider;
    private final javax.inject.Provider<CustomTabsLauncher> customTabHelperProvider;
    private final javax.inject.Provider<UserPrefsStore> userStorageProvider;
    private final javax.inject.Provider<RemoteConfigRepository> mirarelRemoteConfigProvider;
    private final javax.inject.Provider<AuthLinkUseCase> getAuthLinkUseCaseProvider;
    private final javax.inject.Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final javax.inject.Provider<Logger2> loggerProvider;

    public DeepLinkProcessorMembersInjector(javax.inject.Provider<ReviewPromptPrefs> reviewPromptStorageProvider, javax.inject.Provider<CustomTabsLauncher> customTabHelperProvider, javax.inject.Provider<UserPrefsStore> userStorageProvider, javax.inject.Provider<RemoteConfigRepository> mirarelRemoteConfigProvider, javax.inject.Provider<AuthLinkUseCase> getAuthLinkUseCaseProvider, javax.inject.Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, javax.inject.Provider<Logger2> loggerProvider) {
        this.reviewPromptStorageProvider = reviewPromptStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.userStorageProvider = userStorageProvider;
        this.mirarelRemoteConfigProvider = mirarelRemoteConfigProvider;
        this.getAuthLinkUseCaseProvider = getAuthLinkUseCaseProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Returns the interface type and only stores the providers; nothing is resolved until
     * injectMembers().
     */
    public static dagger.MembersInjector<DeepLinkHandler> create(javax.inject.Provider<ReviewPromptPrefs> reviewPromptStorageProvider, javax.inject.Provider<CustomTabsLauncher> customTabHelperProvider, javax.inject.Provider<UserPrefsStore> userStorageProvider, javax.inject.Provider<RemoteConfigRepository> mirarelRemoteConfigProvider, javax.inject.Provider<AuthLinkUseCase> getAuthLinkUseCaseProvider, javax.inject.Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, javax.inject.Provider<Logger2> loggerProvider) {
        return new DeepLinkProcessorMembersInjector(reviewPromptStorageProvider, customTabHelperProvider, userStorageProvider, mirarelRemoteConfigProvider, getAuthLinkUseCaseProvider, mirarelCrashlyticsProvider, loggerProvider);
    }

    /**
     * Overwrites any earlier value without checks; passing null stores null.
     */
    public static void injectCustomTabHelper(DeepLinkHandler handler, CustomTabsLauncher customTabHelper) {
        handler.customTabHelper = customTabHelper;
    }

    public static void injectGetAuthLinkUseCase(DeepLinkHandler handler, AuthLinkUseCase getAuthLinkUseCase) {
        handler.getAuthLinkUseCase = getAuthLinkUseCase;
    }

    /**
     * The field is named loggerProvider, but it receives the Logger2 value that the provider has
     * already produced.
     */
    public static void injectLoggerProvider(DeepLinkHandler handler, Logger2 loggerProvider) {
        handler.loggerProvider = loggerProvider;
    }

    public static void injectMirarelCrashlytics(DeepLinkHandler handler, CrashlyticsReporter mirarelCrashlytics) {
        handler.mirarelCrashlytics = mirarelCrashlytics;
    }

    public static void injectMirarelRemoteConfig(DeepLinkHandler handler, RemoteConfigRepository mirarelRemoteConfig) {
        handler.mirarelRemoteConfig = mirarelRemoteConfig;
    }

    public static void injectReviewPromptStorage(DeepLinkHandler handler, ReviewPromptPrefs reviewPromptStorage) {
        handler.reviewPromptStorage = reviewPromptStorage;
    }

    public static void injectUserStorage(DeepLinkHandler handler, UserPrefsStore userStorage) {
        handler.userStorage = userStorage;
    }

    /**
     * Reads one value per provider at call time; if a handler is injected twice, it may get
     * different instances from unscoped providers.
     */
    @Override
    public void injectMembers(DeepLinkHandler handler) {
        // If a provider throws partway, the fields after it keep whatever values they had before.
        injectReviewPromptStorage(handler, this.reviewPromptStorageProvider.get());
        injectCustomTabHelper(handler, this.customTabHelperProvider.get());
        injectUserStorage(handler, this.userStorageProvider.get());
        injectMirarelRemoteConfig(handler, this.mirarelRemoteConfigProvider.get());
        injectGetAuthLinkUseCase(handler, this.getAuthLinkUseCaseProvider.get());
        injectMirarelCrashlytics(handler, this.mirarelCrashlyticsProvider.get());
        injectLoggerProvider(handler, this.loggerProvider.get());
    }
}
