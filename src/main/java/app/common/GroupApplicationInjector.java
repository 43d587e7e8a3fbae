package app.common;

import app.analytics.AnalyticsTracker2;
import app.prefs.TokenPrefs;
import app.prefs.UserPrefsStore;

import applicationinjection.ApplicationMembersInjector;

import com.mirarel.GroupApplication;

import dagger.android.DispatchingAndroidInjector;

import injector.MembersInjector;

import provider.DataStore;

/**
 * Members injector for GroupApplication. It writes a value from each DataStore into the matching
 * field of the instance.
 */
public final class GroupApplicationInjector implements MembersInjector<GroupApplication> {
  private final DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final DataStore<TokenPrefs> tokenStorageProvider;

  private final DataStore<UserPrefsStore> userStorageProvider;

  private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;

  public GroupApplicationInjector(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      DataStore<TokenPrefs> tokenStorageProvider, DataStore<UserPrefsStore> userStorageProvider,
      DataStore<AnalyticsTracker2> mirarelAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
  }

  public static MembersInjector<GroupApplication> create(
      DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      DataStore<TokenPrefs> tokenStorageProvider, DataStore<UserPrefsStore> userStorageProvider,
      DataStore<AnalyticsTracker2> mirarelAnalyticsProvider) {
    return new GroupApplicationInjector(androidInjectorProvider, tokenStorageProvider, userStorageProvider, mirarelAnalyticsProvider);
  }

  /**
   * These static methods assign the field directly, so a value can be set without going through a
   * DataStore.
   */
  public static void injectTokenStorage(GroupApplication instance, TokenPrefs tokenStorage) {
    instance.tokenStorage = tokenStorage;
  }

  public static void injectUserStorage(GroupApplication instance, UserPrefsStore userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMirarelAnalytics(GroupApplication instance,
      AnalyticsTracker2 mirarelAnalytics) {
    instance.mirarelAnalytics = mirarelAnalytics;
  }

  @Override
  public void injectMembers(GroupApplication instance) {
    // Sets the Android injector through the shared helper first, then the app's own fields. Each
    // store is read exactly once per call.
    ApplicationMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTokenStorage(instance, tokenStorageProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
    injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
  }
}
