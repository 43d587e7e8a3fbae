/*
 * Supplies CategoriesViewModel to dependency injection: get reads the analytics tracker and
 * categories use case providers in that order and passes both to newInstance, which calls the
 * constructor. Nothing is cached, so each get makes a new view model.
 */
package app.categories;

import app.analytics.AnalyticsTracker2;

import app.category.factories.GetCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesPresenterFactory implements Factory<CategoriesViewModel> {

    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

    private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

    public CategoriesPresenterFactory(Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    }

    public static CategoriesPresenterFactory create(Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
        return new CategoriesPresenterFactory(mirarelAnalyticsProvider, getCategoriesUseCaseProvider);
    }

    /**
     * Takes the arguments in the constructor's order, analytics tracker first, so callers that
     * already hold both dependencies can skip the providers.
     */
    public static CategoriesViewModel newInstance(AnalyticsTracker2 analyticsTracker2, GetCategoriesUseCase getCategoriesUseCase) {
        return new CategoriesViewModel(analyticsTracker2, getCategoriesUseCase);
    }

    @Override
    public CategoriesViewModel get() {
        return newInstance(mirarelAnalyticsProvider.get(), getCategoriesUseCaseProvider.get());
    }
}
