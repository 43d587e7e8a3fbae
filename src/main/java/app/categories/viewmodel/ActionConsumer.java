/*
 * Adapts one RxJava Consumer class to four SingleCategoryFragment handlers, so a single class can
 * be subscribed to several streams. The integer code fixed at construction picks the handler, and
 * each call passes the fragment and the emitted value cast to that handler's parameter type.
 */
package app.categories.viewmodel;

import app.account2.Merchant;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class ActionConsumer implements Consumer {
    // selects which handler accept forwards to
    public final int action;
    public final SingleCategoryFragment target;

    public ActionConsumer(SingleCategoryFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Only 2 carries a Merchant; 0, 1 and every other code expect Unit.
        switch (this.action) {
            case 0:
                SingleCategoryFragment.onRefreshRequested(this.target, (Unit) value);
                break;
            case 1:
                SingleCategoryFragment.onLoadMoreRequested(this.target, (Unit) value);
                break;
            case 2:
                SingleCategoryFragment.handleMerchantClick(this.target, (Merchant) value);
                break;
            // Any code other than 0, 1 or 2 lands here, so every code of 3 and above opens the
            // subcategory chooser.
            default:
                SingleCategoryFragment.openSubcategoryChooser(this.target, (Unit) value);
        }

    }
}
