package app.deeplink2;

import app.feedback.CustomTabsLauncher;
import app.monitoring.CrashlyticsReporter;
import app.monitoring.RemoteConfigRepository;
import app.prefs.ReviewPromptPrefs;
import app.prefs.UserPrefsStore;
import app.util.Logger2;
import usecase.AuthLinkUseCase;

/**
 * Sets seven fields on an existing DeepLinkHandler. DeepLinkProcessorFactory.get() calls the same
 * static setters in the same order, so keep the two in step when adding or removing a field.
 */
public final class DeepLinkProcessorMembersInjector implements oj.b_2<DeepLinkHandler> {
    private final cl.a_2<ReviewPromptPrefs> reviewPromptStorageProvider;
    private final cl.a_2<CustomTabsLauncher> customTabHelperProvider;
    private final cl.a_2<UserPrefsStore> userStorageProvider;
    private final cl.a_2<RemoteConfigRepository> mirarelRemoteConfigProvider;
    private final cl.a_2<AuthLinkUseCase> getAuthLinkUseCaseProvider;
    private final cl.a_2<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final cl.a_2<Logger2> loggerProvider;

    public DeepLinkProcessorMembersInjector(cl.a_2<ReviewPromptPrefs> reviewPromptStorageProvider, cl.a_2<CustomTabsLauncher> customTabHelperProvider, cl.a_2<UserPrefsStore> userStorageProvider, cl.a_2<RemoteConfigRepository> mirarelRemoteConfigProvider, cl.a_2<AuthLinkUseCase> getAuthLinkUseCaseProvider, cl.a_2<CrashlyticsReporter> mirarelCrashlyticsProvider, cl.a_2<Logger2> loggerProvider) {
        this.reviewPromptStorageProvider = reviewPromptStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.userStorageProvider = userStorageProvider;
        this.mirarelRemoteConfigProvider = mirarelRemoteConfigProvider;
        this.getAuthLinkUseCaseProvider = getAuthLinkUseCaseProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * This only wraps the sources. None is asked for a value until injectMembers runs.
     */
    public static oj.b_2<DeepLinkHandler> create(cl.a_2<ReviewPromptPrefs> reviewPromptStorageProvider, cl.a_2<CustomTabsLauncher> customTabHelperProvider, cl.a_2<UserPrefsStore> userStorageProvider, cl.a_2<RemoteConfigRepository> mirarelRemoteConfigProvider, cl.a_2<AuthLinkUseCase> getAuthLinkUseCaseProvider, cl.a_2<CrashlyticsReporter> mirarelCrashlyticsProvider, cl.a_2<Logger2> loggerProvider) {
        return new DeepLinkProcessorMembersInjector(reviewPromptStorageProvider, customTabHelperProvider, userStorageProvider, mirarelRemoteConfigProvider, getAuthLinkUseCaseProvider, mirarelCrashlyticsProvider, loggerProvider);
    }

    /**
     * DeepLinkHandler is in this package, so package access on its fields is enough for these
     * direct writes.
     */
    public static void injectCustomTabHelper(DeepLinkHandler handler, CustomTabsLauncher customTabHelper) {
        handler.customTabHelper = customTabHelper;
    }

    public static void injectGetAuthLinkUseCase(DeepLinkHandler handler, AuthLinkUseCase getAuthLinkUseCase) {
        handler.getAuthLinkUseCase = getAuthLinkUseCase;
    }

    /**
     * Despite its name, this stores a Logger2 instance. The handler's loggerProvider field holds a
     * value, not a source.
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

    @Override
    public void injectMembers(DeepLinkHandler handler) {
        injectReviewPromptStorage(handler, this.reviewPromptStorageProvider.get());
        injectCustomTabHelper(handler, this.customTabHelperProvider.get());
        injectUserStorage(handler, this.userStorageProvider.get());
        injectMirarelRemoteConfig(handler, this.mirarelRemoteConfigProvider.get());
        injectGetAuthLinkUseCase(handler, this.getAuthLinkUseCaseProvider.get());
        injectMirarelCrashlytics(handler, this.mirarelCrashlyticsProvider.get());
        injectLoggerProvider(handler, this.loggerProvider.get());
    }
}
