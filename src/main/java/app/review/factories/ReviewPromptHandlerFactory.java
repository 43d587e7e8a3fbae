/*
 * Supplies GetWithdrawDateTimeStringUseCase instances to Dagger, each built around a
 * ReviewPromptPrefs from the stored provider. create() wraps the provider; get() resolves it on
 * each call and forwards to newInstance, which callers can also use directly when they already
 * hold the prefs.
 */
package app.review.factories;

public final class ReviewPromptHandlerFactory implements dagger.internal.Factory<app.review.factories.GetWithdrawDateTimeStringUseCase> {
	private final javax.inject.Provider<app.prefs.ReviewPromptPrefs> reviewPromptStorageProvider;

	public ReviewPromptHandlerFactory(javax.inject.Provider<app.prefs.ReviewPromptPrefs> reviewPromptStorageProvider) {
		this.reviewPromptStorageProvider = reviewPromptStorageProvider;
	}

	public static app.review.factories.ReviewPromptHandlerFactory create(javax.inject.Provider<app.prefs.ReviewPromptPrefs> reviewPromptStorageProvider) {
		return new app.review.factories.ReviewPromptHandlerFactory(reviewPromptStorageProvider);
	}

	public static app.review.factories.GetWithdrawDateTimeStringUseCase newInstance(app.prefs.ReviewPromptPrefs reviewPromptPrefs) {
		return new app.review.factories.GetWithdrawDateTimeStringUseCase(reviewPromptPrefs);
	}

	@Override
	public app.review.factories.GetWithdrawDateTimeStringUseCase get() {
		// Builds a new use case per call; whether the prefs object is shared depends on how its
		// provider is scoped.
		return newInstance(reviewPromptStorageProvider.get());
	}
}
