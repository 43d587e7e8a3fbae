/*
 * Dagger members injector for CompareProductActivity, the activity counterpart of the fragment
 * injector. It needs only three providers, the android injector, a view model factory and the
 * PromotionDetailViewModelFactory, and writes one value from each into the activity when
 * injectMembers runs.
 */
package app.ui.compare;

import androidx.lifecycle.ViewModelProvider;

import app.home.BaseDaggerActivityInjector;

import com.mirarel.features.promotions.compare.product.CompareProductActivity;

public final class CompareProductInjectorFactory implements dagger.MembersInjector<CompareProductActivity> {
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final javax.inject.Provider<PromotionDetailViewModelFactory> compareProductViewModelFactoryProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CompareProductInjectorFactory(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> dataStore, javax.inject.Provider<ViewModelProvider.Factory> dataStore2, javax.inject.Provider<PromotionDetailViewModelFactory> dataStore3) {
        this.androidInjectorProvider = dataStore;
        this.viewModelFactoryProvider = dataStore2;
        this.compareProductViewModelFactoryProvider = dataStore3;
    }

    public static dagger.MembersInjector<CompareProductActivity> create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> dataStore, javax.inject.Provider<ViewModelProvider.Factory> dataStore2, javax.inject.Provider<PromotionDetailViewModelFactory> dataStore3) {
        return new CompareProductInjectorFactory(dataStore, dataStore2, dataStore3);
    }

    /**
     * Static and assigns the field directly, so compareProductViewModelFactory on the activity
     * must be visible from this package.
     */
    public static void injectCompareProductViewModelFactory(CompareProductActivity compareProductActivity, PromotionDetailViewModelFactory promotionDetailViewModelFactory) {
        compareProductActivity.compareProductViewModelFactory = promotionDetailViewModelFactory;
    }

    @Override
    public void injectMembers(CompareProductActivity compareProductActivity) {
        // Uses the AppCompat activity injector and the activity base injector rather than the
        // fragment helpers. That call only compiles if the activity is a DaggerAppCompatActivity.
        // The screen-level token, crash and analytics members are not set here.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(compareProductActivity, this.androidInjectorProvider.get());
        BaseDaggerActivityInjector.injectViewModelFactory(compareProductActivity, this.viewModelFactoryProvider.get());
        injectCompareProductViewModelFactory(compareProductActivity, this.compareProductViewModelFactoryProvider.get());
    }
}
