/*
 * Fills the injectable fields of DeepLinkDispatcherActivity from seven providers. injectMembers()
 * first sets the members the base classes declare, the Android injector through
 * DaggerAppCompatActivity's injector and the ViewModel factory through BaseDaggerActivityInjector.
 * It then sets the activity's own fields: token storage, app-link resolver, deep-link handler,
 * crash reporter and hash-link holder. Each static inject method performs one field write, so it
 * can be reused elsewhere or called by hand. All of these are plain assignments, so the fields
 * hold values only after injectMembers() has run.
 */
package app.deeplink2;

import androidx.lifecycle.ViewModelProvider;

import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity;

import app.di.factory.HashLinkHolder;
import app.home.BaseDaggerActivityInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;

/**
 * Stores providers instead of values so that each dependency is read at injection time, once per
 * injectMembers() call.
 */
public final class DeepLinkDispatcherActivityMembersInjector implements dagger.MembersInjector<DeepLinkDispatcherActivity> {
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final javax.inject.Provider<TokenPrefs> tokenStorageProvider;
    private final javax.inject.Provider<AppLinkResolver> appLinkProcessorProvider;
    private final javax.inject.Provider<DeepLinkHandler> deepLinkProcessorProvider;
    private final javax.inject.Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final javax.inject.Provider<HashLinkHolder> squidGameHashLinkCacheProvider;

    public DeepLinkDispatcherActivityMembersInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<TokenPrefs> tokenStorageProvider, javax.inject.Provider<AppLinkResolver> appLinkProcessorProvider, javax.inject.Provider<DeepLinkHandler> deepLinkProcessorProvider, javax.inject.Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, javax.inject.Provider<HashLinkHolder> squidGameHashLinkCacheProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.appLinkProcessorProvider = appLinkProcessorProvider;
        this.deepLinkProcessorProvider = deepLinkProcessorProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.squidGameHashLinkCacheProvider = squidGameHashLinkCacheProvider;
    }

    /**
     * Returns the interface type, so callers depend only on MembersInjector and not on this class.
     */
    public static dagger.MembersInjector<DeepLinkDispatcherActivity> create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<TokenPrefs> tokenStorageProvider, javax.inject.Provider<AppLinkResolver> appLinkProcessorProvider, javax.inject.Provider<DeepLinkHandler> deepLinkProcessorProvider, javax.inject.Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, javax.inject.Provider<HashLinkHolder> squidGameHashLinkCacheProvider) {
        return new DeepLinkDispatcherActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, appLinkProcessorProvider, deepLinkProcessorProvider, mirarelCrashlyticsProvider, squidGameHashLinkCacheProvider);
    }

    /**
     * Writes straight into the field; the activity sits in another package, so the field has to be
     * public for this assignment to compile.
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

    /**
     * Same direct-write pattern as the other setters; a null argument is stored as given, because
     * nothing here checks it.
     */
    public static void injectSquidGameHashLinkCache(DeepLinkDispatcherActivity activity, HashLinkHolder squidGameHashLinkCache) {
        activity.squidGameHashLinkCache = squidGameHashLinkCache;
    }

    public static void injectTokenStorage(DeepLinkDispatcherActivity activity, TokenPrefs tokenStorage) {
        activity.tokenStorage = tokenStorage;
    }

    /**
     * Overrides MembersInjector; the activity passed in must already exist, because this only sets
     * fields and never constructs anything.
     */
    @Override
    public void injectMembers(DeepLinkDispatcherActivity activity) {
        // Base-class members are set first, then the subclass fields, so the parent state is in
        // place before the activity's own fields are filled.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, this.androidInjectorProvider.get());
        BaseDaggerActivityInjector.injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
        // Each provider is read once per call in this order; if one throws, the fields after it
        // stay unset.
        injectTokenStorage(activity, this.tokenStorageProvider.get());
        injectAppLinkProcessor(activity, this.appLinkProcessorProvider.get());
        injectDeepLinkProcessor(activity, this.deepLinkProcessorProvider.get());
        injectMirarelCrashlytics(activity, this.mirarelCrashlyticsProvider.get());
        injectSquidGameHashLinkCache(activity, this.squidGameHashLinkCacheProvider.get());
    }
}
