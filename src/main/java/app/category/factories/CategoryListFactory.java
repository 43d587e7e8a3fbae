/*
 * Supplies GetCategoriesUseCase instances to Dagger. get() pulls a CategoryService from the stored
 * provider and hands it to newInstance, which builds a new use case on every call.
 */
package app.category.factories;

public final class CategoryListFactory implements dagger.internal.Factory<app.category.factories.GetCategoriesUseCase> {
	private final javax.inject.Provider<app.account.CategoryService> categoryRepositoryProvider;

	public CategoryListFactory(javax.inject.Provider<app.account.CategoryService> categoryRepositoryProvider) {
		this.categoryRepositoryProvider = categoryRepositoryProvider;
	}

	public static app.category.factories.CategoryListFactory create(javax.inject.Provider<app.account.CategoryService> categoryRepositoryProvider) {
		return new app.category.factories.CategoryListFactory(categoryRepositoryProvider);
	}

	public static app.category.factories.GetCategoriesUseCase newInstance(app.account.CategoryService categoryRepository) {
		return new app.category.factories.GetCategoriesUseCase(categoryRepository);
	}

	@Override
	public app.category.factories.GetCategoriesUseCase get() {
		// The provider is asked again on each call, so whether use cases share one CategoryService
		// depends on how that provider is scoped.
		return newInstance(categoryRepositoryProvider.get());
	}
}
