/*
 * Builds views on demand from a parent ViewGroup. For code 0 it returns the fragment's filter
 * header, and for any other code its paging footer; both come from static factories on
 * SingleCategoryFragment.
 */
package app.categories.viewmodel;

import android.view.ViewGroup;

import io.reactivex.rxjava3.functions.Function;

public final class ViewGroupFunction implements Function {
    // selects which view factory apply forwards to
    public final int action;
    public final SingleCategoryFragment target;

    public ViewGroupFunction(SingleCategoryFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object apply(Object parent) {
        switch (this.action) {
            case 0:
                return SingleCategoryFragment.provideFilterHeader(this.target, (ViewGroup) parent);
            default:
                return SingleCategoryFragment.providePagingFooter(this.target, (ViewGroup) parent);
        }
    }
}
