package app.categories;

import disposables.Disposable;

import functions.ValueConsumer;

import java.util.List;

/**
 * One consumer type for all three stream callbacks: kind 0 on subscribe, 1 on the loaded list,
 * anything else on error.
 */
public final class LoadCategoriesConsumer implements ValueConsumer {

    public final int kind;

    public final CategoriesViewModel owner;

    public LoadCategoriesConsumer(CategoriesViewModel categoriesViewModel, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                owner = categoriesViewModel;
                return;
            case 1:
                owner = categoriesViewModel;
                return;
            default:
                owner = categoriesViewModel;
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                CategoriesViewModel.onSubscribe(owner, (Disposable) obj);
                return;
            case 1:
                // The list is cast raw; element types are not checked here.
                CategoriesViewModel.onCategoriesLoaded(owner, (List) obj);
                return;
            default:
                CategoriesViewModel.onError(owner, (Throwable) obj);
        }
    }
}
