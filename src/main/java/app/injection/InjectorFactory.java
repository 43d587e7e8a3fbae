/*
 * Builds a SquidGameViewModel for Dagger from six dependencies: a Logger2, a HashLinkHolder and
 * four game use cases. The constructor and create only store providers, so nothing is resolved
 * until get() runs. get() then resolves every provider and hands the results to newInstance, which
 * calls the view model constructor in a fixed argument order.
 */
package app.injection;

import javax.inject.Provider;

import app.di.factory.HashLinkHolder;
import app.game.usecase.CaptureSquidUseCase;
import app.game.usecase.EnableGameUseCase;
import app.game.usecase.GetGameUseCase;
import app.game.usecase.IsSquidOnScreenUseCase;
import app.util.Logger2;
import dagger.internal.Factory;

public final class InjectorFactory implements Factory<SquidGameViewModel> {
  private final Provider<Logger2> loggingProvider;

  private final Provider<HashLinkHolder> squidGameHashLinkCacheProvider;

  /**
   * Field names and injected types differ. getGameCallsConfig holds EnableGameUseCase,
   * getGameActive holds GetGameUseCase, checkIsSquidOnScreen holds IsSquidOnScreenUseCase and
   * updateCaptureGame holds CaptureSquidUseCase.
   */
  private final Provider<EnableGameUseCase> getGameCallsConfigUseCaseProvider;

  private final Provider<GetGameUseCase> getGameActiveUseCaseProvider;

  private final Provider<IsSquidOnScreenUseCase> checkIsSquidOnScreenUseCaseProvider;

  private final Provider<CaptureSquidUseCase> updateCaptureGameUseCaseProvider;

  public InjectorFactory(Provider<Logger2> loggingProvider,
      Provider<HashLinkHolder> squidGameHashLinkCacheProvider,
      Provider<EnableGameUseCase> getGameCallsConfigUseCaseProvider,
      Provider<GetGameUseCase> getGameActiveUseCaseProvider,
      Provider<IsSquidOnScreenUseCase> checkIsSquidOnScreenUseCaseProvider,
      Provider<CaptureSquidUseCase> updateCaptureGameUseCaseProvider) {
    this.loggingProvider = loggingProvider;
    this.squidGameHashLinkCacheProvider = squidGameHashLinkCacheProvider;
    this.getGameCallsConfigUseCaseProvider = getGameCallsConfigUseCaseProvider;
    this.getGameActiveUseCaseProvider = getGameActiveUseCaseProvider;
    this.checkIsSquidOnScreenUseCaseProvider = checkIsSquidOnScreenUseCaseProvider;
    this.updateCaptureGameUseCaseProvider = updateCaptureGameUseCaseProvider;
  }

  public static InjectorFactory create(Provider<Logger2> loggingProvider,
      Provider<HashLinkHolder> squidGameHashLinkCacheProvider,
      Provider<EnableGameUseCase> getGameCallsConfigUseCaseProvider,
      Provider<GetGameUseCase> getGameActiveUseCaseProvider,
      Provider<IsSquidOnScreenUseCase> checkIsSquidOnScreenUseCaseProvider,
      Provider<CaptureSquidUseCase> updateCaptureGameUseCaseProvider) {
    return new InjectorFactory(loggingProvider, squidGameHashLinkCacheProvider, getGameCallsConfigUseCaseProvider, getGameActiveUseCaseProvider, checkIsSquidOnScreenUseCaseProvider, updateCaptureGameUseCaseProvider);
  }

  public static SquidGameViewModel newInstance(Logger2 logging,
      HashLinkHolder squidGameHashLinkCache, EnableGameUseCase getGameCallsConfigUseCase,
      GetGameUseCase getGameActiveUseCase, IsSquidOnScreenUseCase checkIsSquidOnScreenUseCase,
      CaptureSquidUseCase updateCaptureGameUseCase) {
    // The arguments must follow the SquidGameViewModel constructor's order. The four use-case
    // types all differ, so swapping two of them fails to compile.
    return new SquidGameViewModel(logging, squidGameHashLinkCache, getGameCallsConfigUseCase, getGameActiveUseCase, checkIsSquidOnScreenUseCase, updateCaptureGameUseCase);
  }

  @Override
  public SquidGameViewModel get() {
    // Every get() builds a new view model and asks all six providers again, left to right.
    return newInstance(loggingProvider.get(), squidGameHashLinkCacheProvider.get(), getGameCallsConfigUseCaseProvider.get(), getGameActiveUseCaseProvider.get(), checkIsSquidOnScreenUseCaseProvider.get(), updateCaptureGameUseCaseProvider.get());
  }
}
