/*
 * Dagger factory that creates a new GameRulesViewModel on each get call. The rules use case
 * provider is kept from construction and resolved only at that time.
 */
package app.game;

import javax.inject.Provider;

import app.game.usecase.GetGameRulesUseCase;

import dagger.internal.Factory;

public final class GameRulesFactory implements Factory<GameRulesViewModel> {
    private final Provider<GetGameRulesUseCase> getGameRulesUseCaseProvider;

    public GameRulesFactory(Provider<GetGameRulesUseCase> getGameRulesUseCaseProvider) {
        this.getGameRulesUseCaseProvider = getGameRulesUseCaseProvider;
    }

    public static GameRulesFactory create(Provider<GetGameRulesUseCase> getGameRulesUseCaseProvider) {
        return new GameRulesFactory(getGameRulesUseCaseProvider);
    }

    /**
     * Builds the view model from an already resolved use case, bypassing the provider; get
     * delegates here after resolving it.
     */
    public static GameRulesViewModel newInstance(GetGameRulesUseCase getGameRulesUseCase) {
        return new GameRulesViewModel(getGameRulesUseCase);
    }

    @Override
    public GameRulesViewModel get() {
        return newInstance(this.getGameRulesUseCaseProvider.get());
    }
}
