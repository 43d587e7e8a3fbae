package app.ui.compare;

import androidx.lifecycle.l0_2;

import app.home.BaseDaggerActivityInjector;

import com.mirarel.features.promotions.compare.product.CompareProductActivity;

/**
 * Sets three fields of CompareProductActivity. Each provider is read once per injectMembers call.
 */
public final class CompareProductInjectorFactory implements oj.b_2<CompareProductActivity> {
    private final cl.a_2<dagger.android.b_2<Object>> androidInjectorProvider;
    private final cl.a_2<PromotionDetailViewModelFactory> compareProductViewModelFactoryProvider;
    private final cl.a_2<l0_2.b_2> viewModelFactoryProvider;

    public CompareProductInjectorFactory(cl.a_2<dagger.android.b_2<Object>> dataStore, cl.a_2<l0_2.b_2> dataStore2, cl.a_2<PromotionDetailViewModelFactory> dataStore3) {
        this.androidInjectorProvider = dataStore;
        this.viewModelFactoryProvider = dataStore2;
        this.compareProductViewModelFactoryProvider = dataStore3;
    }

    public static oj.b_2<CompareProductActivity> create(cl.a_2<dagger.android.b_2<Object>> dataStore, cl.a_2<l0_2.b_2> dataStore2, cl.a_2<PromotionDetailViewModelFactory> dataStore3) {
        return new CompareProductInjectorFactory(dataStore, dataStore2, dataStore3);
    }

    /**
     * This writes the field from another package, so compareProductViewModelFactory must be public
     * on CompareProductActivity.
     */
    public static void injectCompareProductViewModelFactory(CompareProductActivity compareProductActivity, PromotionDetailViewModelFactory promotionDetailViewModelFactory) {
        compareProductActivity.compareProductViewModelFactory = promotionDetailViewModelFactory;
    }

    @Override
    public void injectMembers(CompareProductActivity compareProductActivity) {
        qj.b_2.injectAndroidInjector(compareProductActivity, this.androidInjectorProvider.get());
        BaseDaggerActivityInjector.injectViewModelFactory(compareProductActivity, this.viewModelFactoryProvider.get());
        injectCompareProductViewModelFactory(compareProductActivity, this.compareProductViewModelFactoryProvider.get());
    }
}
