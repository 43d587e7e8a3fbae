/*
 * Supplies SetWithdrawDateTimeUseCase instances to Dagger around a ReviewPromptPrefs. It has the
 * same shape as the other prefs-based factories in this package and differs only in the use case
 * it constructs.
 */
package app.review.factories;

public final class ReviewPromptRepositoryFactory implements dagger.internal.Factory<app.review.factories.SetWithdrawDateTimeUseCase> {
	private final javax.inject.Provider<app.prefs.ReviewPromptPrefs> reviewPromptStorageProvider;

	public ReviewPromptRepositoryFactory(javax.inject.Provider<app.prefs.ReviewPromptPrefs> reviewPromptStorageProvider) {
		this.reviewPromptStorageProvider = reviewPromptStorageProvider;
	}

	public static app.review.factories.ReviewPromptRepositoryFactory create(javax.inject.Provider<app.prefs.ReviewPromptPrefs> reviewPromptStorageProvider) {
		return new app.review.factories.ReviewPromptRepositoryFactory(reviewPromptStorageProvider);
	}

	public static app.review.factories.SetWithdrawDateTimeUseCase newInstance(app.prefs.ReviewPromptPrefs reviewPromptPrefs) {
		return new app.review.factories.SetWithdrawDateTimeUseCase(reviewPromptPrefs);
	}

	@Override
	public app.review.factories.SetWithdrawDateTimeUseCase get() {
		// The prefs provider is resolved here at call time, not in the constructor, so no prefs
		// object is obtained until a use case is requested.
		return newInstance(reviewPromptStorageProvider.get());
	}
}
