package app.collectible;

import app.di.DataStore;
import app.inject.MembersInjector;
import app.inject.android.AndroidInjectionSupport;
import dagger.android.DispatchingAndroidInjector;

/**
 * Fills the injected fields of a CollectibleDetailFragment, calling get() on each provider once
 * per injectMembers call.
 */
public final class CollectibleDetailsMembersInjector implements MembersInjector<CollectibleDetailFragment> {
    private final DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final DataStore<CollectibleDetailsViewModelFactory> collectibleDetailsViewModelFactoryProvider;

    public CollectibleDetailsMembersInjector(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                             DataStore<CollectibleDetailsViewModelFactory> collectibleDetailsViewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.collectibleDetailsViewModelFactoryProvider = collectibleDetailsViewModelFactoryProvider;
    }

    public static MembersInjector<CollectibleDetailFragment> create(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                   DataStore<CollectibleDetailsViewModelFactory> collectibleDetailsViewModelFactoryProvider) {
        return new CollectibleDetailsMembersInjector(androidInjectorProvider, collectibleDetailsViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CollectibleDetailFragment instance) {
        // The Android injector is set before the view-model factory, so the fragment-specific
        // field is written last.
        AndroidInjectionSupport.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectCollectibleDetailsViewModelFactory(instance, collectibleDetailsViewModelFactoryProvider.get());
    }

    /**
     * Static so the assignment can be made without a provider instance; it overwrites whatever the
     * field already holds.
     */
    public static void injectCollectibleDetailsViewModelFactory(CollectibleDetailFragment instance, CollectibleDetailsViewModelFactory collectibleDetailsViewModelFactory) {
        instance.collectibleDetailsViewModelFactory = collectibleDetailsViewModelFactory;
    }
}
