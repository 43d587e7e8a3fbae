package app.review.factories;

/**
 * Produces SetPromptDateTimeUseCase backed by ReviewPromptPrefs. newInstance lets callers build
 * one from prefs they already hold.
 */
public final class ReviewPromptSchedulerFactory implements app.snackbar.Factory<app.review.factories.SetPromptDateTimeUseCase> {
	private final cl.a_2<app.prefs.ReviewPromptPrefs> reviewPromptStorageProvider;

	public ReviewPromptSchedulerFactory(cl.a_2<app.prefs.ReviewPromptPrefs> reviewPromptStorageProvider) {
		this.reviewPromptStorageProvider = reviewPromptStorageProvider;
	}

	public static app.review.factories.ReviewPromptSchedulerFactory create(cl.a_2<app.prefs.ReviewPromptPrefs> reviewPromptStorageProvider) {
		return new app.review.factories.ReviewPromptSchedulerFactory(reviewPromptStorageProvider);
	}

	public static app.review.factories.SetPromptDateTimeUseCase newInstance(app.prefs.ReviewPromptPrefs reviewPromptPrefs) {
		return new app.review.factories.SetPromptDateTimeUseCase(reviewPromptPrefs);
	}

	/**
	 * Asks the provider again and creates a new use case on each call.
	 */
	@Override
	public app.review.factories.SetPromptDateTimeUseCase get() {
		return newInstance(reviewPromptStorageProvider.get());
	}
}
