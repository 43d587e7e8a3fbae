/*
 * Factory in the Dagger style that assembles an AccountSettingsViewModel from nine dependencies.
 * An instance holds one Provider per dependency. On each get it pulls a value from every provider
 * and hands them to newInstance, which calls the view model constructor. create is a static route
 * to the constructor, and newInstance can be called directly when the dependencies are already
 * resolved. The argument order is the same in the constructor, create, newInstance and the view
 * model constructor, and it must stay aligned across all four.
 */
package accountsettings;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.common.UserPersonalDetailsUseCase;

import app.search2.ClearSearchHistoryUseCase;

import app.dispatch.AuthManager;

import usecase.UpdateGamblingRetailerUseCase;

import usecase.UpdateAdultRetailerUseCase;

import app.analytics.AnalyticsTracker2;

import app.util.Logger2;

import app.marketing.GetMarketingPreferencesUseCase;

import app.consent.UpdateUserConsentUseCase;

public final class ViewModelFactory implements Factory<AccountSettingsViewModel> {
    /**
     * Queried once per get call; the result is not cached in this factory.
     */
    private final Provider<UserPersonalDetailsUseCase> getUserPersonalDetailUseCaseProvider;

    private final Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider;

    /**
     * Supplies the AuthManager, passed as the third view model argument despite the field's
     * different name.
     */
    private final Provider<AuthManager> authDelegateProvider;

    private final Provider<UpdateGamblingRetailerUseCase> updateGamblingRetailerUseCaseProvider;

    private final Provider<UpdateAdultRetailerUseCase> updateAdultRetailerUseCaseProvider;

    /**
     * Resolves the analytics tracker, passed as the sixth constructor argument.
     */
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

    /**
     * Resolves the logger, passed seventh, between analytics and the marketing preferences use
     * case.
     */
    private final Provider<Logger2> loggingProvider;

    private final Provider<GetMarketingPreferencesUseCase> getMarketingPreferencesUseCaseProvider;

    private final Provider<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider;

    public ViewModelFactory(
            final Provider<UserPersonalDetailsUseCase> getUserPersonalDetailUseCaseProvider,
            final Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider,
            final Provider<AuthManager> authDelegateProvider,
            final Provider<UpdateGamblingRetailerUseCase> updateGamblingRetailerUseCaseProvider,
            final Provider<UpdateAdultRetailerUseCase> updateAdultRetailerUseCaseProvider,
            final Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
            final Provider<Logger2> loggingProvider,
            final Provider<GetMarketingPreferencesUseCase> getMarketingPreferencesUseCaseProvider,
            final Provider<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider)
    {
        // Explicit call to Object's constructor; the factory keeps no state beyond the nine
        // provider fields.
        super();

        this.getUserPersonalDetailUseCaseProvider = getUserPersonalDetailUseCaseProvider;
        this.clearSearchHistoryUseCaseProvider = clearSearchHistoryUseCaseProvider;
        this.authDelegateProvider = authDelegateProvider;
        this.updateGamblingRetailerUseCaseProvider = updateGamblingRetailerUseCaseProvider;
        this.updateAdultRetailerUseCaseProvider = updateAdultRetailerUseCaseProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.loggingProvider = loggingProvider;
        this.getMarketingPreferencesUseCaseProvider = getMarketingPreferencesUseCaseProvider;
        this.updateUserConsentUseCaseProvider = updateUserConsentUseCaseProvider;
    }

    /**
     * Static entry point in place of the constructor. Each call returns a new factory, and no
     * instance is shared.
     */
    public static ViewModelFactory create(
            final Provider<UserPersonalDetailsUseCase> getUserPersonalDetailUseCaseProvider,
            final Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider,
            final Provider<AuthManager> authDelegateProvider,
            final Provider<UpdateGamblingRetailerUseCase> updateGamblingRetailerUseCaseProvider,
            final Provider<UpdateAdultRetailerUseCase> updateAdultRetailerUseCaseProvider,
            final Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
            final Provider<Logger2> loggingProvider,
            final Provider<GetMarketingPreferencesUseCase> getMarketingPreferencesUseCaseProvider,
            final Provider<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider) {
        return new ViewModelFactory(getUserPersonalDetailUseCaseProvider,
                clearSearchHistoryUseCaseProvider, authDelegateProvider,
                updateGamblingRetailerUseCaseProvider, updateAdultRetailerUseCaseProvider,
                mirarelAnalyticsProvider, loggingProvider,
                getMarketingPreferencesUseCaseProvider,
                updateUserConsentUseCaseProvider);
    }

    /**
     * Builds the view model straight from resolved dependencies, with no caching, so two calls
     * yield two distinct view models.
     */
    public static AccountSettingsViewModel newInstance(final UserPersonalDetailsUseCase getUserPersonalDetailUseCase,
            final ClearSearchHistoryUseCase clearSearchHistoryUseCase, final AuthManager authDelegate,
            final UpdateGamblingRetailerUseCase updateGamblingRetailerUseCase,
            final UpdateAdultRetailerUseCase updateAdultRetailerUseCase,
            final AnalyticsTracker2 mirarelAnalytics, final Logger2 logging,
            final GetMarketingPreferencesUseCase getMarketingPreferencesUseCase, final UpdateUserConsentUseCase updateUserConsentUseCase)
    {
        return new AccountSettingsViewModel(getUserPersonalDetailUseCase,
                clearSearchHistoryUseCase, authDelegate, updateGamblingRetailerUseCase,
                updateAdultRetailerUseCase, mirarelAnalytics, logging, getMarketingPreferencesUseCase,
                updateUserConsentUseCase);
    }

    @Override
    public AccountSettingsViewModel get() {
        // Calls get on all nine providers left to right in argument order, then builds the view
        // model. Whether each dependency is fresh or shared depends on that provider's own
        // scoping. If any provider throws, no view model is created.
        return newInstance(getUserPersonalDetailUseCaseProvider.get(),
                clearSearchHistoryUseCaseProvider.get(), authDelegateProvider.get(),
                updateGamblingRetailerUseCaseProvider.get(),
                updateAdultRetailerUseCaseProvider.get(), mirarelAnalyticsProvider.get(),
                loggingProvider.get(), getMarketingPreferencesUseCaseProvider.get(),
                updateUserConsentUseCaseProvider.get());
    }
}
