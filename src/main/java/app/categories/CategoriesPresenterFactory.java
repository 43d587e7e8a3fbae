package app.categories;

import app.analytics.AnalyticsTracker2;

import app.category.factories.GetCategoriesUseCase;

import dagger.internal.Factory;

import provider.DataStore;

/**
 * Builds a new CategoriesViewModel on each get(), pulling both dependencies from their providers
 * at that moment.
 */
public final class CategoriesPresenterFactory implements Factory<CategoriesViewModel> {

    private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;

    private final DataStore<GetCategoriesUseCase> getCategoriesUseCaseProvider;

    public CategoriesPresenterFactory(DataStore<AnalyticsTracker2> mirarelAnalyticsProvider, DataStore<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    }

    public static CategoriesPresenterFactory create(DataStore<AnalyticsTracker2> mirarelAnalyticsProvider, DataStore<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
        return new CategoriesPresenterFactory(mirarelAnalyticsProvider, getCategoriesUseCaseProvider);
    }

    /**
     * Usable without providers when both dependencies are already at hand.
     */
    public static CategoriesViewModel newInstance(AnalyticsTracker2 analyticsTracker2, GetCategoriesUseCase getCategoriesUseCase) {
        return new CategoriesViewModel(analyticsTracker2, getCategoriesUseCase);
    }

    @Override
    public CategoriesViewModel get() {
        return newInstance(mirarelAnalyticsProvider.get(), getCategoriesUseCaseProvider.get());
    }
}
