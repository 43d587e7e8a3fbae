/*
 * Builds a new MainViewModel each time get() is called. It reads one instance from each of nine
 * providers and passes them to newInstance, which calls the MainViewModel constructor. create only
 * wraps the providers in a new factory. newInstance builds the view model from ready instances
 * with no providers involved. The class implements Dagger's Factory, so whether the dependencies
 * are shared depends on the providers it is given.
 */
package app.main;

import app.dispatch.AuthManager;
import app.monitoring.CrashlyticsReporter;
import app.prefs.BannerPrefs;
import app.prefs.ReleasePromptPrefs;
import app.prefs.ReviewPromptPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserPrefsStore;
import app.game.usecase.GetMirarelRemoteConfigUseCase;
import remoteconfig.AppRelease;

import javax.inject.Provider;

import dagger.internal.Factory;

import usecase.UserDetailsUseCase;

/**
 * Holds providers rather than instances, so no dependency is obtained until get() runs.
 */
public final class MainViewModelFactory implements Factory<MainViewModel> {
  /**
   * Fields are declared in a different order from the constructor, so match them by name when
   * editing.
   */
  private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

  private final Provider<TokenPrefs> tokenStorageProvider;

  private final Provider<UserPrefsStore> userStorageProvider;

  private final Provider<ReleasePromptPrefs> releasePromptStorageProvider;

  private final Provider<ReviewPromptPrefs> reviewPromptStorageProvider;

  private final Provider<BannerPrefs> bannerStorageProvider;

  private final Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<AuthManager> authDelegateProvider;

  /**
   * The provider is generic in AppRelease, so a provider for the same use case with a different
   * type argument does not fit this field.
   */
  private final Provider<GetMirarelRemoteConfigUseCase<AppRelease>> getMirarelRemoteConfigUseCaseProvider;

  /**
   * The same parameter order is used by create, newInstance and the MainViewModel constructor.
   * Keep all four in step when adding a dependency. Each provider type is distinct, so a swap in
   * the Provider arguments fails to compile.
   */
  public MainViewModelFactory(Provider<AuthManager> authDelegateProvider,
      Provider<TokenPrefs> tokenStorageProvider, Provider<UserPrefsStore> userStorageProvider,
      Provider<ReleasePromptPrefs> releasePromptStorageProvider,
      Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<ReviewPromptPrefs> reviewPromptStorageProvider,
      Provider<BannerPrefs> bannerStorageProvider,
      Provider<GetMirarelRemoteConfigUseCase<AppRelease>> getMirarelRemoteConfigUseCaseProvider,
      Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
    this.authDelegateProvider = authDelegateProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.releasePromptStorageProvider = releasePromptStorageProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.reviewPromptStorageProvider = reviewPromptStorageProvider;
    this.bannerStorageProvider = bannerStorageProvider;
    this.getMirarelRemoteConfigUseCaseProvider = getMirarelRemoteConfigUseCaseProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
  }

  /**
   * Only wraps the providers and reads nothing from them. Its argument order matches the
   * constructor's.
   */
  public static MainViewModelFactory create(Provider<AuthManager> authDelegateProvider,
      Provider<TokenPrefs> tokenStorageProvider, Provider<UserPrefsStore> userStorageProvider,
      Provider<ReleasePromptPrefs> releasePromptStorageProvider,
      Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<ReviewPromptPrefs> reviewPromptStorageProvider,
      Provider<BannerPrefs> bannerStorageProvider,
      Provider<GetMirarelRemoteConfigUseCase<AppRelease>> getMirarelRemoteConfigUseCaseProvider,
      Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
    return new MainViewModelFactory(authDelegateProvider, tokenStorageProvider, userStorageProvider, releasePromptStorageProvider, getUserDetailsUseCaseProvider, reviewPromptStorageProvider, bannerStorageProvider, getMirarelRemoteConfigUseCaseProvider, mirarelCrashlyticsProvider);
  }

  /**
   * Static and free of providers: each argument goes to the MainViewModel constructor in the same
   * position, so the caller must supply all nine instances itself.
   */
  public static MainViewModel newInstance(AuthManager authDelegate, TokenPrefs tokenStorage,
      UserPrefsStore userStorage, ReleasePromptPrefs releasePromptStorage,
      UserDetailsUseCase getUserDetailsUseCase, ReviewPromptPrefs reviewPromptStorage,
      BannerPrefs bannerStorage,
      GetMirarelRemoteConfigUseCase<AppRelease> getMirarelRemoteConfigUseCase,
      CrashlyticsReporter mirarelCrashlytics) {
    return new MainViewModel(authDelegate, tokenStorage, userStorage, releasePromptStorage, getUserDetailsUseCase, reviewPromptStorage, bannerStorage, getMirarelRemoteConfigUseCase, mirarelCrashlytics);
  }

  @Override
  public MainViewModel get() {
    // Each call reads every provider once, in parameter order, and builds a fresh MainViewModel
    // through new. Two get() calls therefore always return distinct view models, even if the
    // providers return shared dependencies.
    return newInstance(authDelegateProvider.get(), tokenStorageProvider.get(), userStorageProvider.get(), releasePromptStorageProvider.get(), getUserDetailsUseCaseProvider.get(), reviewPromptStorageProvider.get(), bannerStorageProvider.get(), getMirarelRemoteConfigUseCaseProvider.get(), mirarelCrashlyticsProvider.get());
  }
}
