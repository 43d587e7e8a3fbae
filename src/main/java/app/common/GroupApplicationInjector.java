/*
 * Fills the injectable members of a GroupApplication from four Providers. injectMembers fetches
 * one value from each Provider per call and writes them in a set order: the Android injector
 * through DaggerApplication_MembersInjector first, then token storage, user storage and the
 * analytics tracker through this class's static setters. Those setters write GroupApplication's
 * fields directly from another package, so the fields must be public. create is a static alias of
 * the constructor.
 */
package app.common;

import app.analytics.AnalyticsTracker2;
import app.prefs.TokenPrefs;
import app.prefs.UserPrefsStore;

import dagger.android.DaggerApplication_MembersInjector;

import com.mirarel.GroupApplication;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for GroupApplication. It writes a value from each Provider into the matching
 * field of the instance.
 */
public final class GroupApplicationInjector implements MembersInjector<GroupApplication> {
  /**
   * One Provider per injected member; get is called on each during every injectMembers call, so
   * whether values are shared is decided by the Providers themselves.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TokenPrefs> tokenStorageProvider;

  private final Provider<UserPrefsStore> userStorageProvider;

  private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

  public GroupApplicationInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokenPrefs> tokenStorageProvider, Provider<UserPrefsStore> userStorageProvider,
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
  }

  public static MembersInjector<GroupApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokenPrefs> tokenStorageProvider, Provider<UserPrefsStore> userStorageProvider,
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
    return new GroupApplicationInjector(androidInjectorProvider, tokenStorageProvider, userStorageProvider, mirarelAnalyticsProvider);
  }

  /**
   * These static methods assign the field directly, so a value can be set without going through a
   * Provider.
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
    // The Android injector goes in before the other fields; if any get throws, fields later in
    // this sequence keep their previous values.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTokenStorage(instance, tokenStorageProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
    injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
  }
}
