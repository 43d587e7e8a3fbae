package app.injection;

import app.di.factory.HashLinkHolder;
import app.game.usecase.CaptureSquidUseCase;
import app.game.usecase.EnableGameUseCase;
import app.game.usecase.GetGameUseCase;
import app.game.usecase.IsSquidOnScreenUseCase;
import app.util.Logger2;
import dagger.internal.Factory;

/**
 * Builds SquidGameViewModel. Each get() reads all six providers and constructs a new view model,
 * so calls never share an instance.
 */
public final class InjectorFactory implements Factory<SquidGameViewModel> {
  private final cl.a_2<Logger2> loggingProvider;

  private final cl.a_2<HashLinkHolder> squidGameHashLinkCacheProvider;

  private final cl.a_2<EnableGameUseCase> getGameCallsConfigUseCaseProvider;

  private final cl.a_2<GetGameUseCase> getGameActiveUseCaseProvider;

  private final cl.a_2<IsSquidOnScreenUseCase> checkIsSquidOnScreenUseCaseProvider;

  private final cl.a_2<CaptureSquidUseCase> updateCaptureGameUseCaseProvider;

  /**
   * Field names differ from their types. getGameCallsConfigUseCaseProvider supplies
   * EnableGameUseCase, getGameActiveUseCaseProvider supplies GetGameUseCase,
   * checkIsSquidOnScreenUseCaseProvider supplies IsSquidOnScreenUseCase, and
   * updateCaptureGameUseCaseProvider supplies CaptureSquidUseCase.
   */
  public InjectorFactory(cl.a_2<Logger2> loggingProvider,
      cl.a_2<HashLinkHolder> squidGameHashLinkCacheProvider,
      cl.a_2<EnableGameUseCase> getGameCallsConfigUseCaseProvider,
      cl.a_2<GetGameUseCase> getGameActiveUseCaseProvider,
      cl.a_2<IsSquidOnScreenUseCase> checkIsSquidOnScreenUseCaseProvider,
      cl.a_2<CaptureSquidUseCase> updateCaptureGameUseCaseProvider) {
    this.loggingProvider = loggingProvider;
    this.squidGameHashLinkCacheProvider = squidGameHashLinkCacheProvider;
    this.getGameCallsConfigUseCaseProvider = getGameCallsConfigUseCaseProvider;
    this.getGameActiveUseCaseProvider = getGameActiveUseCaseProvider;
    this.checkIsSquidOnScreenUseCaseProvider = checkIsSquidOnScreenUseCaseProvider;
    this.updateCaptureGameUseCaseProvider = updateCaptureGameUseCaseProvider;
  }

  public static InjectorFactory create(cl.a_2<Logger2> loggingProvider,
      cl.a_2<HashLinkHolder> squidGameHashLinkCacheProvider,
      cl.a_2<EnableGameUseCase> getGameCallsConfigUseCaseProvider,
      cl.a_2<GetGameUseCase> getGameActiveUseCaseProvider,
      cl.a_2<IsSquidOnScreenUseCase> checkIsSquidOnScreenUseCaseProvider,
      cl.a_2<CaptureSquidUseCase> updateCaptureGameUseCaseProvider) {
    return new InjectorFactory(loggingProvider, squidGameHashLinkCacheProvider, getGameCallsConfigUseCaseProvider, getGameActiveUseCaseProvider, checkIsSquidOnScreenUseCaseProvider, updateCaptureGameUseCaseProvider);
  }

  public static SquidGameViewModel newInstance(Logger2 logging,
      HashLinkHolder squidGameHashLinkCache, EnableGameUseCase getGameCallsConfigUseCase,
      GetGameUseCase getGameActiveUseCase, IsSquidOnScreenUseCase checkIsSquidOnScreenUseCase,
      CaptureSquidUseCase updateCaptureGameUseCase) {
    // Arguments are positional and follow the SquidGameViewModel constructor order. All six types
    // differ, so swapping two fails to compile.
    return new SquidGameViewModel(logging, squidGameHashLinkCache, getGameCallsConfigUseCase, getGameActiveUseCase, checkIsSquidOnScreenUseCase, updateCaptureGameUseCase);
  }

  @Override
  public SquidGameViewModel get() {
    return newInstance(loggingProvider.get(), squidGameHashLinkCacheProvider.get(), getGameCallsConfigUseCaseProvider.get(), getGameActiveUseCaseProvider.get(), checkIsSquidOnScreenUseCaseProvider.get(), updateCaptureGameUseCaseProvider.get());
  }
}
