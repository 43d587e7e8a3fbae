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

import providers.DataStore;

import dagger.internal.Factory;

import usecase.UserDetailsUseCase;

/**
 * Builds a new MainViewModel on each get() call and caches nothing. Its nine dependencies are
 * passed in a fixed positional order.
 */
public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider;

  private final DataStore<TokenPrefs> tokenStorageProvider;

  private final DataStore<UserPrefsStore> userStorageProvider;

  private final DataStore<ReleasePromptPrefs> releasePromptStorageProvider;

  private final DataStore<ReviewPromptPrefs> reviewPromptStorageProvider;

  private final DataStore<BannerPrefs> bannerStorageProvider;

  private final DataStore<UserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final DataStore<AuthManager> authDelegateProvider;

  private final DataStore<GetMirarelRemoteConfigUseCase<AppRelease>> getMirarelRemoteConfigUseCaseProvider;

  /**
   * The same parameter order is used by create, newInstance and the MainViewModel constructor.
   * Keep all four in step when adding a dependency. Each provider type is distinct, so a swap in
   * the DataStore arguments fails to compile.
   */
  public MainViewModelFactory(DataStore<AuthManager> authDelegateProvider,
      DataStore<TokenPrefs> tokenStorageProvider, DataStore<UserPrefsStore> userStorageProvider,
      DataStore<ReleasePromptPrefs> releasePromptStorageProvider,
      DataStore<UserDetailsUseCase> getUserDetailsUseCaseProvider,
      DataStore<ReviewPromptPrefs> reviewPromptStorageProvider,
      DataStore<BannerPrefs> bannerStorageProvider,
      DataStore<GetMirarelRemoteConfigUseCase<AppRelease>> getMirarelRemoteConfigUseCaseProvider,
      DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider) {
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

  public static MainViewModelFactory create(DataStore<AuthManager> authDelegateProvider,
      DataStore<TokenPrefs> tokenStorageProvider, DataStore<UserPrefsStore> userStorageProvider,
      DataStore<ReleasePromptPrefs> releasePromptStorageProvider,
      DataStore<UserDetailsUseCase> getUserDetailsUseCaseProvider,
      DataStore<ReviewPromptPrefs> reviewPromptStorageProvider,
      DataStore<BannerPrefs> bannerStorageProvider,
      DataStore<GetMirarelRemoteConfigUseCase<AppRelease>> getMirarelRemoteConfigUseCaseProvider,
      DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider) {
    return new MainViewModelFactory(authDelegateProvider, tokenStorageProvider, userStorageProvider, releasePromptStorageProvider, getUserDetailsUseCaseProvider, reviewPromptStorageProvider, bannerStorageProvider, getMirarelRemoteConfigUseCaseProvider, mirarelCrashlyticsProvider);
  }

  /**
   * This takes values that are already resolved and does not touch the providers. The arguments
   * must follow the MainViewModel constructor order.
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
    // All nine providers are resolved before construction, so one that throws prevents the view
    // model from being created.
    return newInstance(authDelegateProvider.get(), tokenStorageProvider.get(), userStorageProvider.get(), releasePromptStorageProvider.get(), getUserDetailsUseCaseProvider.get(), reviewPromptStorageProvider.get(), bannerStorageProvider.get(), getMirarelRemoteConfigUseCaseProvider.get(), mirarelCrashlyticsProvider.get());
  }
}
