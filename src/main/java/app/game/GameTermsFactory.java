/*
 * Dagger factory creating a new GameTermsViewModel on each get call. The terms use case provider
 * is stored at construction and resolved only inside get.
 */
package app.game;

import javax.inject.Provider;

import app.game.usecase.GetGameTermsUseCase;

import dagger.internal.Factory;

public final class GameTermsFactory implements Factory<GameTermsViewModel> {
    private final Provider<GetGameTermsUseCase> getGameTermsUseCaseProvider;

    public GameTermsFactory(Provider<GetGameTermsUseCase> getGameTermsUseCaseProvider) {
        this.getGameTermsUseCaseProvider = getGameTermsUseCaseProvider;
    }

    public static GameTermsFactory create(Provider<GetGameTermsUseCase> getGameTermsUseCaseProvider) {
        return new GameTermsFactory(getGameTermsUseCaseProvider);
    }

    /**
     * Static entry point that get delegates to; it can also build the view model from a use case
     * the caller already holds.
     */
    public static GameTermsViewModel newInstance(GetGameTermsUseCase getGameTermsUseCase) {
        return new GameTermsViewModel(getGameTermsUseCase);
    }

    @Override
    public GameTermsViewModel get() {
        return newInstance(this.getGameTermsUseCaseProvider.get());
    }
}
