package app.claim3;

import androidx.lifecycle.ViewModelProvider;

import app.feedback.ImageLoader;

import base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import inject.MembersInjector;

import provider.DataStore;

/**
 * Sets the dialog's injected fields after construction; each injectMembers call asks all three
 * providers for a value again.
 */
public final class FragmentMembersInjector implements MembersInjector<ClaimSubmittedDialog> {

    private final DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final DataStore<ImageLoader> imageLoaderProvider;
    private final DataStore<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FragmentMembersInjector(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider, DataStore<ImageLoader> imageLoaderProvider, DataStore<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ClaimSubmittedDialog> create(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider, DataStore<ImageLoader> imageLoaderProvider, DataStore<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FragmentMembersInjector(androidInjectorProvider, imageLoaderProvider, viewModelFactoryProvider);
    }

    /**
     * Plain field writes with no null check; calling one again overwrites the earlier value.
     */
    public static void injectImageLoader(ClaimSubmittedDialog claimSubmittedDialog, ImageLoader imageLoader) {
        claimSubmittedDialog.imageLoader = imageLoader;
    }

    public static void injectViewModelFactory(ClaimSubmittedDialog claimSubmittedDialog, ViewModelProvider.Factory viewModelFactory) {
        claimSubmittedDialog.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ClaimSubmittedDialog claimSubmittedDialog) {
        // The base fragment's injector is set before the dialog's own fields, following the class
        // hierarchy.
        BaseFragmentMembersInjector.injectAndroidInjector(claimSubmittedDialog, androidInjectorProvider.get());
        injectImageLoader(claimSubmittedDialog, imageLoaderProvider.get());
        injectViewModelFactory(claimSubmittedDialog, viewModelFactoryProvider.get());
    }
}
