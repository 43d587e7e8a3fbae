package app.collectible;

import android.content.ClipboardManager;

import androidx.lifecycle.ViewModelProvider;
import app.di.DataStore;
import app.inject.MembersInjector;
import app.inject.android.AndroidInjectionSupport;
import dagger.android.DispatchingAndroidInjector;

/**
 * Injects a PrizeDetailFragment with the Android injector, a ClipboardManager and a
 * ViewModelProvider.Factory.
 */
public final class ClipboardActivityMembersInjector implements MembersInjector<PrizeDetailFragment> {
    private final DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final DataStore<ClipboardManager> clipboardManagerProvider;
    private final DataStore<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ClipboardActivityMembersInjector(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                            DataStore<ClipboardManager> clipboardManagerProvider, DataStore<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.clipboardManagerProvider = clipboardManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PrizeDetailFragment> create(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                              DataStore<ClipboardManager> clipboardManagerProvider, DataStore<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ClipboardActivityMembersInjector(androidInjectorProvider, clipboardManagerProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PrizeDetailFragment instance) {
        // Each provider is read once per call; the Android injector goes first.
        AndroidInjectionSupport.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectClipboardManager(instance, clipboardManagerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static so the clipboard field can be set without an injector instance; it replaces any
     * earlier value.
     */
    public static void injectClipboardManager(PrizeDetailFragment instance, ClipboardManager clipboardManager) {
        instance.clipboardManager = clipboardManager;
    }

    /**
     * Writes the fragment's own viewModelFactory field directly, not through the shared screen
     * injector.
     */
    public static void injectViewModelFactory(PrizeDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
