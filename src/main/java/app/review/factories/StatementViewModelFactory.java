/*
 * Supplies WithdrawSuccessViewModel instances to Dagger from five providers: an analytics tracker,
 * a DeleteStatementUseCase, and three use cases that the prefs-based factories above build on
 * ReviewPromptPrefs. The factory only stores providers, so no dependency is obtained until get()
 * runs. get() then resolves all five and hands them to newInstance, which is also the path for
 * callers that already hold the dependencies. Each get() returns a new view model.
 */
package app.review.factories;

public final class StatementViewModelFactory implements dagger.internal.Factory<app.review.factories.WithdrawSuccessViewModel> {
	/**
	 * Analytics tracker provider; its value becomes the first view model argument.
	 */
	private final javax.inject.Provider<app.analytics.AnalyticsTracker2> mirarelAnalyticsProvider;

	private final javax.inject.Provider<usecase.DeleteStatementUseCase> deleteStatementUseCaseProvider;

	private final javax.inject.Provider<app.review.factories.GetWithdrawDateTimeStringUseCase> getWithdrawDateTimeStringUseCaseProvider;

	private final javax.inject.Provider<app.review.factories.SetWithdrawDateTimeUseCase> setWithdrawDateTimeUseCaseProvider;

	private final javax.inject.Provider<app.review.factories.SetPromptDateTimeUseCase> setPromptDateTimeUseCaseProvider;

	/**
	 * Each parameter has a distinct type, so the compiler rejects a reordered call. The argument
	 * order is still shared with create() and newInstance(), and all three must change together
	 * when a dependency is added.
	 */
	public StatementViewModelFactory(javax.inject.Provider<app.analytics.AnalyticsTracker2> mirarelAnalyticsProvider, javax.inject.Provider<usecase.DeleteStatementUseCase> deleteStatementUseCaseProvider, javax.inject.Provider<app.review.factories.GetWithdrawDateTimeStringUseCase> getWithdrawDateTimeStringUseCaseProvider, javax.inject.Provider<app.review.factories.SetWithdrawDateTimeUseCase> setWithdrawDateTimeUseCaseProvider, javax.inject.Provider<app.review.factories.SetPromptDateTimeUseCase> setPromptDateTimeUseCaseProvider) {
		this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
		this.deleteStatementUseCaseProvider = deleteStatementUseCaseProvider;
		this.getWithdrawDateTimeStringUseCaseProvider = getWithdrawDateTimeStringUseCaseProvider;
		this.setWithdrawDateTimeUseCaseProvider = setWithdrawDateTimeUseCaseProvider;
		this.setPromptDateTimeUseCaseProvider = setPromptDateTimeUseCaseProvider;
	}

	public static app.review.factories.StatementViewModelFactory create(javax.inject.Provider<app.analytics.AnalyticsTracker2> mirarelAnalyticsProvider, javax.inject.Provider<usecase.DeleteStatementUseCase> deleteStatementUseCaseProvider, javax.inject.Provider<app.review.factories.GetWithdrawDateTimeStringUseCase> getWithdrawDateTimeStringUseCaseProvider, javax.inject.Provider<app.review.factories.SetWithdrawDateTimeUseCase> setWithdrawDateTimeUseCaseProvider, javax.inject.Provider<app.review.factories.SetPromptDateTimeUseCase> setPromptDateTimeUseCaseProvider) {
		return new app.review.factories.StatementViewModelFactory(mirarelAnalyticsProvider, deleteStatementUseCaseProvider, getWithdrawDateTimeStringUseCaseProvider, setWithdrawDateTimeUseCaseProvider, setPromptDateTimeUseCaseProvider);
	}

	public static app.review.factories.WithdrawSuccessViewModel newInstance(app.analytics.AnalyticsTracker2 mirarelAnalytics, usecase.DeleteStatementUseCase deleteStatementUseCase, app.review.factories.GetWithdrawDateTimeStringUseCase getWithdrawDateTimeStringUseCase, app.review.factories.SetWithdrawDateTimeUseCase setWithdrawDateTimeUseCase, app.review.factories.SetPromptDateTimeUseCase setPromptDateTimeUseCase) {
		return new app.review.factories.WithdrawSuccessViewModel(mirarelAnalytics, deleteStatementUseCase, getWithdrawDateTimeStringUseCase, setWithdrawDateTimeUseCase, setPromptDateTimeUseCase);
	}

	@Override
	public app.review.factories.WithdrawSuccessViewModel get() {
		// Java evaluates these arguments left to right, so the providers are resolved in
		// constructor order. A provider that throws stops construction before the view model
		// exists.
		return newInstance(mirarelAnalyticsProvider.get(), deleteStatementUseCaseProvider.get(), getWithdrawDateTimeStringUseCaseProvider.get(), setWithdrawDateTimeUseCaseProvider.get(), setPromptDateTimeUseCaseProvider.get());
	}
}
