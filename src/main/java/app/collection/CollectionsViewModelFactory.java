/*
 * Builds GameCollectionViewModel instances for Dagger from five providers held for the factory's
 * life. get pulls one object from each provider on every call and passes them positionally to
 * newInstance, which calls the constructor. Whether the dependencies are fresh or shared objects
 * depends on each provider's own scoping. create and the constructor take the providers in the
 * same order as newInstance's parameters, though the fields are declared in a different order.
 */
package app.collection;

import app.dispatch.AuthManager;
import app.game.usecase.AddAssignedCollectibleUseCase;
import app.game.usecase.GetAssignedCollectiblesUseCase;
import app.game.usecase.GetGameCollectionsUseCase;
import app.game.usecase.GetGameUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CollectionsViewModelFactory implements Factory<GameCollectionViewModel> {
    private final Provider<AddAssignedCollectibleUseCase> addAssignedCollectibleUseCaseProvider;
    private final Provider<AuthManager> authDelegateProvider;
    private final Provider<GetAssignedCollectiblesUseCase> getAssignedCollectiblesUseCaseProvider;
    private final Provider<GetGameUseCase> getGameActiveUseCaseProvider;
    private final Provider<GetGameCollectionsUseCase> getGameCollectionsUseCaseProvider;

    /**
     * Callers of create must pass providers in this order: auth, game, collections, assigned
     * collectibles, add-collectible. Each is stored by name, so get does not depend on the field
     * declaration order.
     */
    public CollectionsViewModelFactory(Provider<AuthManager> authDelegateProvider, Provider<GetGameUseCase> getGameActiveUseCaseProvider, Provider<GetGameCollectionsUseCase> getGameCollectionsUseCaseProvider, Provider<GetAssignedCollectiblesUseCase> getAssignedCollectiblesUseCaseProvider, Provider<AddAssignedCollectibleUseCase> addAssignedCollectibleUseCaseProvider) {
        this.authDelegateProvider = authDelegateProvider;
        this.getGameActiveUseCaseProvider = getGameActiveUseCaseProvider;
        this.getGameCollectionsUseCaseProvider = getGameCollectionsUseCaseProvider;
        this.getAssignedCollectiblesUseCaseProvider = getAssignedCollectiblesUseCaseProvider;
        this.addAssignedCollectibleUseCaseProvider = addAssignedCollectibleUseCaseProvider;
    }

    public static CollectionsViewModelFactory create(Provider<AuthManager> authDelegateProvider, Provider<GetGameUseCase> getGameActiveUseCaseProvider, Provider<GetGameCollectionsUseCase> getGameCollectionsUseCaseProvider, Provider<GetAssignedCollectiblesUseCase> getAssignedCollectiblesUseCaseProvider, Provider<AddAssignedCollectibleUseCase> addAssignedCollectibleUseCaseProvider) {
        return new CollectionsViewModelFactory(authDelegateProvider, getGameActiveUseCaseProvider, getGameCollectionsUseCaseProvider, getAssignedCollectiblesUseCaseProvider, addAssignedCollectibleUseCaseProvider);
    }

    /**
     * Lets code outside Dagger build the view model directly from dependencies it already holds,
     * with no providers involved.
     */
    public static GameCollectionViewModel newInstance(AuthManager authManager, GetGameUseCase getGameUseCase, GetGameCollectionsUseCase getGameCollectionsUseCase, GetAssignedCollectiblesUseCase getAssignedCollectiblesUseCase, AddAssignedCollectibleUseCase addAssignedCollectibleUseCase) {
        return new GameCollectionViewModel(authManager, getGameUseCase, getGameCollectionsUseCase, getAssignedCollectiblesUseCase, addAssignedCollectibleUseCase);
    }

    @Override
    public GameCollectionViewModel get() {
        // Each call asks every provider anew and then calls the constructor, so two get calls
        // always yield two distinct view models; the argument order matches newInstance's
        // signature.
        return newInstance(this.authDelegateProvider.get(), this.getGameActiveUseCaseProvider.get(), this.getGameCollectionsUseCaseProvider.get(), this.getAssignedCollectiblesUseCaseProvider.get(), this.addAssignedCollectibleUseCaseProvider.get());
    }
}
