package app.game;

import providers.DataStore;

import app.game.usecase.GetGameTermsUseCase;

import dagger.internal.Factory;

/**
 * Dagger factory for GameTermsViewModel, built from one use case provider.
 */
public final class GameTermsFactory implements Factory<GameTermsViewModel> {
    private final DataStore<GetGameTermsUseCase> getGameTermsUseCaseProvider;

    public GameTermsFactory(DataStore<GetGameTermsUseCase> getGameTermsUseCaseProvider) {
        this.getGameTermsUseCaseProvider = getGameTermsUseCaseProvider;
    }

    public static GameTermsFactory create(DataStore<GetGameTermsUseCase> getGameTermsUseCaseProvider) {
        return new GameTermsFactory(getGameTermsUseCaseProvider);
    }

    public static GameTermsViewModel newInstance(GetGameTermsUseCase getGameTermsUseCase) {
        return new GameTermsViewModel(getGameTermsUseCase);
    }

    @Override
    public GameTermsViewModel get() {
        // The provider is read on every call, so each get() yields a new view model.
        return newInstance(this.getGameTermsUseCaseProvider.get());
    }
}
