/*
 * Fills the two injectable members of a CollectibleDetailFragment: the Android injector, set
 * through the dialog-fragment base helper, and a CollectibleDetailsViewModelFactory, set by the
 * static setter here. The providers are stored at construction and resolved with get() only inside
 * injectMembers, once per call.
 */
package app.collectible;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class CollectibleDetailsMembersInjector implements MembersInjector<CollectibleDetailFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<CollectibleDetailsViewModelFactory> collectibleDetailsViewModelFactoryProvider;

    public CollectibleDetailsMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                             Provider<CollectibleDetailsViewModelFactory> collectibleDetailsViewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.collectibleDetailsViewModelFactoryProvider = collectibleDetailsViewModelFactoryProvider;
    }

    /**
     * Static factory matching the constructor. The two providers differ in type, so a swapped call
     * fails to compile.
     */
    public static MembersInjector<CollectibleDetailFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                   Provider<CollectibleDetailsViewModelFactory> collectibleDetailsViewModelFactoryProvider) {
        return new CollectibleDetailsMembersInjector(androidInjectorProvider, collectibleDetailsViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CollectibleDetailFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // get() runs on every injection, so each fragment receives whatever the binding's scope
        // yields.
        injectCollectibleDetailsViewModelFactory(instance, collectibleDetailsViewModelFactoryProvider.get());
    }

    /**
     * Direct field write with no null check. It can be called on its own to set the factory
     * without touching the Android injector.
     */
    public static void injectCollectibleDetailsViewModelFactory(CollectibleDetailFragment instance, CollectibleDetailsViewModelFactory collectibleDetailsViewModelFactory) {
        instance.collectibleDetailsViewModelFactory = collectibleDetailsViewModelFactory;
    }
}
