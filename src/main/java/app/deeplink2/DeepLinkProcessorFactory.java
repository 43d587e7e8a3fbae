/*
 * Creates DeepLinkHandler instances by field injection rather than through constructor arguments.
 * get() builds an empty handler with newInstance() and then writes seven dependencies into it
 * through DeepLinkProcessorMembersInjector's static setters, reading each provider once.
 * DeepLinkProcessorMembersInjector.injectMembers() sets the same seven fields in the same order,
 * so both paths leave the handler in the same state.
 */
package app.deeplink2;

import app.prefs.ReviewPromptPrefs;
import app.prefs.UserPrefsStore;
import app.monitoring.CrashlyticsReporter;
import app.monitoring.RemoteConfigRepository;
import app.util.Logger2;
import app.feedback.CustomTabsLauncher;
import usecase.AuthLinkUseCase;

public final class DeepLinkProcessorFactory implements dagger.internal.Factory<DeepLinkHandler> {
    private final javax.inject.Provider<ReviewPromptPrefs> reviewPromptStorageProvider;
    private final javax.inject.Provider<CustomTabsLauncher> customTabHelperProvider;
    private final javax.inject.Provider<UserPrefsStore> userStorageProvider;
    private final javax.inject.Provider<RemoteConfigRepository> mirarelRemoteConfigProvider;
    private final javax.inject.Provider<AuthLinkUseCase> getAuthLinkUseCaseProvider;

    /**
     * Uses the fully qualified CrashlyticsReporter even though it is imported; both forms name the
     * same type.
     */
    private final javax.inject.Provider<app.monitoring.CrashlyticsReporter> mirarelCrashlyticsProvider;

    private final javax.inject.Provider<Logger2> loggerProvider;

    /**
     * The parameters are named after the dependencies but are providers; each one is stored as is
     * and not read here.
     */
    public DeepLinkProcessorFactory(javax.inject.Provider<ReviewPromptPrefs> reviewPromptStorage, javax.inject.Provider<CustomTabsLauncher> customTabHelper, javax.inject.Provider<UserPrefsStore> userStorage, javax.inject.Provider<app.monitoring.RemoteConfigRepository> mirarelRemoteConfig, javax.inject.Provider<AuthLinkUseCase> getAuthLinkUseCase, javax.inject.Provider<app.monitoring.CrashlyticsReporter> mirarelCrashlytics, javax.inject.Provider<app.util.Logger2> logger) {
        this.reviewPromptStorageProvider = reviewPromptStorage;
        this.customTabHelperProvider = customTabHelper;
        this.userStorageProvider = userStorage;
        this.mirarelRemoteConfigProvider = mirarelRemoteConfig;
        this.getAuthLinkUseCaseProvider = getAuthLinkUseCase;
        this.mirarelCrashlyticsProvider = mirarelCrashlytics;
        this.loggerProvider = logger;
    }

    public static DeepLinkProcessorFactory create(javax.inject.Provider<ReviewPromptPrefs> reviewPromptStorage, javax.inject.Provider<CustomTabsLauncher> customTabHelper, javax.inject.Provider<UserPrefsStore> userStorage, javax.inject.Provider<RemoteConfigRepository> mirarelRemoteConfig, javax.inject.Provider<AuthLinkUseCase> getAuthLinkUseCase, javax.inject.Provider<CrashlyticsReporter> mirarelCrashlytics, javax.inject.Provider<Logger2> logger) {
        return new DeepLinkProcessorFactory(reviewPromptStorage, customTabHelper, userStorage, mirarelRemoteConfig, getAuthLinkUseCase, mirarelCrashlytics, logger);
    }

    /**
     * Returns a handler whose injected fields are not set yet; get() fills them right after.
     */
    public static DeepLinkHandler newInstance() {
        return new DeepLinkHandler();
    }

    @Override
    public DeepLinkHandler get() {
        // The handler exists before any provider is read, so a failing provider throws after
        // construction and the half-filled instance is discarded.
        DeepLinkHandler instance = newInstance();

        // The order matches DeepLinkProcessorMembersInjector.injectMembers(); if you add a field,
        // add it in both places to keep the two paths alike.
        DeepLinkProcessorMembersInjector.injectReviewPromptStorage(instance, reviewPromptStorageProvider.get());
        DeepLinkProcessorMembersInjector.injectCustomTabHelper(instance, customTabHelperProvider.get());
        DeepLinkProcessorMembersInjector.injectUserStorage(instance, userStorageProvider.get());
        DeepLinkProcessorMembersInjector.injectMirarelRemoteConfig(instance, mirarelRemoteConfigProvider.get());
        DeepLinkProcessorMembersInjector.injectGetAuthLinkUseCase(instance, getAuthLinkUseCaseProvider.get());
        DeepLinkProcessorMembersInjector.injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
        // The value fetched from the Logger2 provider goes into the handler field named
        // loggerProvider; the field receives the Logger2 itself, not a Provider.
        DeepLinkProcessorMembersInjector.injectLoggerProvider(instance, loggerProvider.get());

        // The handler is returned only after all seven setters have run.
        return instance;
    }
}
