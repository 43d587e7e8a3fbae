/*
 * Supplies GetCategoryMerchantsUseCase instances to Dagger from a CategoryService provider.
 * create() wraps the provider, and get() resolves it and passes the result to newInstance.
 */
package app.category.factories;

public final class CategorySelectionFactory implements dagger.internal.Factory<app.category.factories.GetCategoryMerchantsUseCase> {
	private final javax.inject.Provider<app.account.CategoryService> categoryRepositoryProvider;

	public CategorySelectionFactory(javax.inject.Provider<app.account.CategoryService> categoryRepositoryProvider) {
		this.categoryRepositoryProvider = categoryRepositoryProvider;
	}

	public static app.category.factories.CategorySelectionFactory create(javax.inject.Provider<app.account.CategoryService> categoryRepositoryProvider) {
		return new app.category.factories.CategorySelectionFactory(categoryRepositoryProvider);
	}

	/**
	 * Static entry point that bypasses the provider for callers that already hold a
	 * CategoryService. get() goes through it too, so both paths build the use case the same way.
	 */
	public static app.category.factories.GetCategoryMerchantsUseCase newInstance(app.account.CategoryService categoryRepository) {
		return new app.category.factories.GetCategoryMerchantsUseCase(categoryRepository);
	}

	@Override
	public app.category.factories.GetCategoryMerchantsUseCase get() {
		return newInstance(categoryRepositoryProvider.get());
	}
}
