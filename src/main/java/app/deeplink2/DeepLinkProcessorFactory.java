package app.deeplink2;

import app.prefs.ReviewPromptPrefs;
import app.prefs.UserPrefsStore;
import app.monitoring.CrashlyticsReporter;
import app.monitoring.RemoteConfigRepository;
import app.util.Logger2;
import app.feedback.CustomTabsLauncher;
import usecase.AuthLinkUseCase;

/**
 * Builds DeepLinkHandler with its no-argument constructor and then sets seven fields. It reuses
 * the members injector's static setters in the same order as injectMembers.
 */
public final class DeepLinkProcessorFactory implements dagger.internal.e_2<DeepLinkHandler> {
    private final cl.a_2<ReviewPromptPrefs> reviewPromptStorageProvider;
    private final cl.a_2<CustomTabsLauncher> customTabHelperProvider;
    private final cl.a_2<UserPrefsStore> userStorageProvider;
    private final cl.a_2<RemoteConfigRepository> mirarelRemoteConfigProvider;
    private final cl.a_2<AuthLinkUseCase> getAuthLinkUseCaseProvider;

    private final cl.a_2<app.monitoring.CrashlyticsReporter> mirarelCrashlyticsProvider;

    private final cl.a_2<Logger2> loggerProvider;

    /**
     * This only stores the sources. None is asked for a value until get() runs.
     */
    public DeepLinkProcessorFactory(cl.a_2<ReviewPromptPrefs> reviewPromptStorage, cl.a_2<CustomTabsLauncher> customTabHelper, cl.a_2<UserPrefsStore> userStorage, cl.a_2<app.monitoring.RemoteConfigRepository> mirarelRemoteConfig, cl.a_2<AuthLinkUseCase> getAuthLinkUseCase, cl.a_2<app.monitoring.CrashlyticsReporter> mirarelCrashlytics, cl.a_2<app.util.Logger2> logger) {
        this.reviewPromptStorageProvider = reviewPromptStorage;
        this.customTabHelperProvider = customTabHelper;
        this.userStorageProvider = userStorage;
        this.mirarelRemoteConfigProvider = mirarelRemoteConfig;
        this.getAuthLinkUseCaseProvider = getAuthLinkUseCase;
        this.mirarelCrashlyticsProvider = mirarelCrashlytics;
        this.loggerProvider = logger;
    }

    public static DeepLinkProcessorFactory create(cl.a_2<ReviewPromptPrefs> reviewPromptStorage, cl.a_2<CustomTabsLauncher> customTabHelper, cl.a_2<UserPrefsStore> userStorage, cl.a_2<RemoteConfigRepository> mirarelRemoteConfig, cl.a_2<AuthLinkUseCase> getAuthLinkUseCase, cl.a_2<CrashlyticsReporter> mirarelCrashlytics, cl.a_2<Logger2> logger) {
        return new DeepLinkProcessorFactory(reviewPromptStorage, customTabHelper, userStorage, mirarelRemoteConfig, getAuthLinkUseCase, mirarelCrashlytics, logger);
    }

    /**
     * The handler returned here has none of the seven injected fields set. get() fills them in
     * afterwards.
     */
    public static DeepLinkHandler newInstance() {
        return new DeepLinkHandler();
    }

    @Override
    public DeepLinkHandler get() {
        DeepLinkHandler instance = newInstance();

        DeepLinkProcessorMembersInjector.injectReviewPromptStorage(instance, reviewPromptStorageProvider.get());
        DeepLinkProcessorMembersInjector.injectCustomTabHelper(instance, customTabHelperProvider.get());
        DeepLinkProcessorMembersInjector.injectUserStorage(instance, userStorageProvider.get());
        DeepLinkProcessorMembersInjector.injectMirarelRemoteConfig(instance, mirarelRemoteConfigProvider.get());
        DeepLinkProcessorMembersInjector.injectGetAuthLinkUseCase(instance, getAuthLinkUseCaseProvider.get());
        DeepLinkProcessorMembersInjector.injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
        // This stores the Logger2 value that the source returns, not the source itself.
        DeepLinkProcessorMembersInjector.injectLoggerProvider(instance, loggerProvider.get());

        return instance;
    }
}
