/*
 * Fills the injectable fields of a ClaimSubmittedDialog. injectMembers first sets the Android
 * injector through the superclass's injector, then the image loader, then the view-model factory,
 * pulling a fresh value from each provider per call. The static inject methods each assign a
 * single field and can be used on their own.
 */
package app.claim3;

import androidx.lifecycle.ViewModelProvider;

import app.feedback.ImageLoader;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMembersInjector implements MembersInjector<ClaimSubmittedDialog> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returned as the MembersInjector interface, so callers depend only on that type.
     */
    public static MembersInjector<ClaimSubmittedDialog> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FragmentMembersInjector(androidInjectorProvider, imageLoaderProvider, viewModelFactoryProvider);
    }

    /**
     * Writes the field directly, so the dialog's imageLoader field has to be accessible from this
     * package.
     */
    public static void injectImageLoader(ClaimSubmittedDialog claimSubmittedDialog, ImageLoader imageLoader) {
        claimSubmittedDialog.imageLoader = imageLoader;
    }

    public static void injectViewModelFactory(ClaimSubmittedDialog claimSubmittedDialog, ViewModelProvider.Factory viewModelFactory) {
        claimSubmittedDialog.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ClaimSubmittedDialog claimSubmittedDialog) {
        // Base-class injection comes first and the dialog's own fields follow; if a provider
        // throws, the fields after it stay unset.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(claimSubmittedDialog, androidInjectorProvider.get());
        injectImageLoader(claimSubmittedDialog, imageLoaderProvider.get());
        injectViewModelFactory(claimSubmittedDialog, viewModelFactoryProvider.get());
    }
}
