/*
 * RxJava Consumer that relays one category-loading callback to CategoriesViewModel by kind. Kind 0
 * calls onCategoriesLoading with the subscription's Disposable, kind 1 calls onCategoriesLoaded
 * with the List, and any other kind calls onCategoriesError with the Throwable.
 */
package app.categories;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class LoadCategoriesConsumer implements Consumer {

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
                owner.onCategoriesLoading((Disposable) obj);
                return;
            case 1:
                // The List cast is raw, so element types are not checked here.
                owner.onCategoriesLoaded((List) obj);
                return;
            default:
                owner.onCategoriesError((Throwable) obj);
        }
    }
}
