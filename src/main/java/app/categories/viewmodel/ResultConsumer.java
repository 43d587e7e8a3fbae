/*
 * Adapts one RxJava Consumer class to eight CategoryViewModel callbacks covering two kinds of
 * request: the full category list, and a category's merchants for the first page and for further
 * pages. Codes 0 and 1 handle the list's success and error. Codes 2 to 4 handle the first page's
 * subscription, success and error, and codes 5 to 7 do the same for further pages.
 */
package app.categories.viewmodel;

import com.mirarel.data.model.Merchants;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {
    // selects which handler accept forwards to
    public final int action;
    public final CategoryViewModel target;

    public ResultConsumer(CategoryViewModel target, int action) {
        switch (action) {
            default:
                this.action = action;
                this.target = target;
        }
    }

    @Override
    public final void accept(Object value) {
        switch (this.action) {
            case 0:
                CategoryViewModel.onAllCategoriesLoaded(this.target, (List) value);
                return;
            case 1:
                CategoryViewModel.onAllCategoriesError(this.target, (Throwable) value);
                return;
            case 2:
                CategoryViewModel.onCategoryLoading(this.target, (Disposable) value);
                return;
            case 3:
                CategoryViewModel.onCategoryLoaded(this.target, (Merchants) value);
                return;
            case 4:
                CategoryViewModel.onCategoryError(this.target, (Throwable) value);
                return;
            case 5:
                CategoryViewModel.onMoreCategoryLoading(this.target, (Disposable) value);
                return;
            case 6:
                CategoryViewModel.onMoreCategoryLoaded(this.target, (Merchants) value);
                return;
            // Any code of 7 or more, or any negative code, ends here and casts the value to
            // Throwable.
            default:
                CategoryViewModel.onMoreCategoryError(this.target, (Throwable) value);
        }

    }
}
