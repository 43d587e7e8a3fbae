package app.deeplink2;

import androidx.lifecycle.ViewModelProvider;

import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity;

import app.di.factory.HashLinkHolder;
import app.home.BaseDaggerActivityInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;

/**
 * Fills seven fields on an activity that already exists. This class never creates the activity.
 */
public final class DeepLinkDispatcherActivityMembersInjector implements oj.b_2<DeepLinkDispatcherActivity> {
    private final cl.a_2<dagger.android.b_2<Object>> androidInjectorProvider;
    private final cl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final cl.a_2<TokenPrefs> tokenStorageProvider;
    private final cl.a_2<AppLinkResolver> appLinkProcessorProvider;
    private final cl.a_2<DeepLinkHandler> deepLinkProcessorProvider;
    private final cl.a_2<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final cl.a_2<HashLinkHolder> squidGameHashLinkCacheProvider;

    public DeepLinkDispatcherActivityMembersInjector(cl.a_2<dagger.android.b_2<Object>> androidInjectorProvider, cl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider, cl.a_2<TokenPrefs> tokenStorageProvider, cl.a_2<AppLinkResolver> appLinkProcessorProvider, cl.a_2<DeepLinkHandler> deepLinkProcessorProvider, cl.a_2<CrashlyticsReporter> mirarelCrashlyticsProvider, cl.a_2<HashLinkHolder> squidGameHashLinkCacheProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.appLinkProcessorProvider = appLinkProcessorProvider;
        this.deepLinkProcessorProvider = deepLinkProcessorProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.squidGameHashLinkCacheProvider = squidGameHashLinkCacheProvider;
    }

    /**
     * This only wraps the sources. None is asked for a value until injectMembers runs.
     */
    public static oj.b_2<DeepLinkDispatcherActivity> create(cl.a_2<dagger.android.b_2<Object>> androidInjectorProvider, cl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider, cl.a_2<TokenPrefs> tokenStorageProvider, cl.a_2<AppLinkResolver> appLinkProcessorProvider, cl.a_2<DeepLinkHandler> deepLinkProcessorProvider, cl.a_2<CrashlyticsReporter> mirarelCrashlyticsProvider, cl.a_2<HashLinkHolder> squidGameHashLinkCacheProvider) {
        return new DeepLinkDispatcherActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, appLinkProcessorProvider, deepLinkProcessorProvider, mirarelCrashlyticsProvider, squidGameHashLinkCacheProvider);
    }

    /**
     * DeepLinkDispatcherActivity is in another package, so every field written by these setters
     * must stay public.
     */
    public static void injectAppLinkProcessor(DeepLinkDispatcherActivity activity, AppLinkResolver appLinkProcessor) {
        activity.appLinkProcessor = appLinkProcessor;
    }

    public static void injectDeepLinkProcessor(DeepLinkDispatcherActivity activity, DeepLinkHandler deepLinkProcessor) {
        activity.deepLinkProcessor = deepLinkProcessor;
    }

    public static void injectMirarelCrashlytics(DeepLinkDispatcherActivity activity, CrashlyticsReporter mirarelCrashlytics) {
        activity.mirarelCrashlytics = mirarelCrashlytics;
    }

    public static void injectSquidGameHashLinkCache(DeepLinkDispatcherActivity activity, HashLinkHolder squidGameHashLinkCache) {
        activity.squidGameHashLinkCache = squidGameHashLinkCache;
    }

    public static void injectTokenStorage(DeepLinkDispatcherActivity activity, TokenPrefs tokenStorage) {
        activity.tokenStorage = tokenStorage;
    }

    @Override
    public void injectMembers(DeepLinkDispatcherActivity activity) {
        // These two helpers set fields that belong to base classes. This class only passes the
        // values on.
        qj.b_2.injectAndroidInjector(activity, this.androidInjectorProvider.get());
        BaseDaggerActivityInjector.injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
        injectTokenStorage(activity, this.tokenStorageProvider.get());
        injectAppLinkProcessor(activity, this.appLinkProcessorProvider.get());
        injectDeepLinkProcessor(activity, this.deepLinkProcessorProvider.get());
        injectMirarelCrashlytics(activity, this.mirarelCrashlyticsProvider.get());
        injectSquidGameHashLinkCache(activity, this.squidGameHashLinkCacheProvider.get());
    }
}
