/*
 * Fills the injectable members of a PrizeDetailFragment from three Dagger providers. The
 * constructor and create only keep the providers. injectMembers calls get() on each provider once
 * per injection, sets the Android injector through the dialog-fragment base helper, and then
 * assigns the clipboard manager and the view-model factory with the two static setters.
 */
package app.collectible;

import android.content.ClipboardManager;

import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class ClipboardActivityMembersInjector implements MembersInjector<PrizeDetailFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ClipboardManager> clipboardManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ClipboardActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                            Provider<ClipboardManager> clipboardManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.clipboardManagerProvider = clipboardManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory equivalent to the constructor. The three providers have distinct types, so
     * passing them in the wrong order does not compile.
     */
    public static MembersInjector<PrizeDetailFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                              Provider<ClipboardManager> clipboardManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ClipboardActivityMembersInjector(androidInjectorProvider, clipboardManagerProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PrizeDetailFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectClipboardManager(instance, clipboardManagerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so PrizeDetailFragment must make
     * clipboardManager reachable from this class. injectMembers goes through this same setter.
     */
    public static void injectClipboardManager(PrizeDetailFragment instance, ClipboardManager clipboardManager) {
        instance.clipboardManager = clipboardManager;
    }

    public static void injectViewModelFactory(PrizeDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
