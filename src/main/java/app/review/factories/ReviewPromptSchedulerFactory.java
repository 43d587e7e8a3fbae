/*
 * Supplies SetPromptDateTimeUseCase instances to Dagger around a ReviewPromptPrefs from the stored
 * provider. Its output type matches one of the five inputs that StatementViewModelFactory takes.
 */
package app.review.factories;

public final class ReviewPromptSchedulerFactory implements dagger.internal.Factory<app.review.factories.SetPromptDateTimeUseCase> {
	private final javax.inject.Provider<app.prefs.ReviewPromptPrefs> reviewPromptStorageProvider;

	public ReviewPromptSchedulerFactory(javax.inject.Provider<app.prefs.ReviewPromptPrefs> reviewPromptStorageProvider) {
		this.reviewPromptStorageProvider = reviewPromptStorageProvider;
	}

	public static app.review.factories.ReviewPromptSchedulerFactory create(javax.inject.Provider<app.prefs.ReviewPromptPrefs> reviewPromptStorageProvider) {
		return new app.review.factories.ReviewPromptSchedulerFactory(reviewPromptStorageProvider);
	}

	public static app.review.factories.SetPromptDateTimeUseCase newInstance(app.prefs.ReviewPromptPrefs reviewPromptPrefs) {
		return new app.review.factories.SetPromptDateTimeUseCase(reviewPromptPrefs);
	}

	@Override
	public app.review.factories.SetPromptDateTimeUseCase get() {
		// Nothing is cached: each get() yields a new use case wrapping whatever prefs the provider
		// returns at that moment.
		return newInstance(reviewPromptStorageProvider.get());
	}
}
