/*
 * Routes RxJava emissions to five SearchFragment handlers through one Consumer class: a retry
 * signal, a clicked Merchant, a query String to set, changed search text and a history term to
 * delete. The index given at construction fixes both the handler and the cast applied to p0.
 */
package search;

import app.account2.Merchant;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class SearchConsumer implements Consumer {
    // Selects which fragment callback this consumer dispatches to
    public final int callbackIndex;
    public final SearchFragment fragment;

    public SearchConsumer(SearchFragment searchFragment, int i) {
        this.callbackIndex = i;
        this.fragment = searchFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object p0) {
        switch (this.callbackIndex) {
            case 0:
                SearchFragment.onRetryClicked3$lambda_23(this.fragment, (Unit) p0);
                return;
            case 1:
                SearchFragment.onMerchantItemClicked$lambda_10(this.fragment, (Merchant) p0);
                return;
            case 2:
                SearchFragment.setSearchQuery$lambda_15(this.fragment, (String) p0);
                return;
            case 3:
                // This case casts to CharSequence rather than String, so text streams emitting any
                // CharSequence are accepted.
                SearchFragment.onSearchTextChanged$lambda_6(this.fragment, (CharSequence) p0);
                return;
            // Index 4 and all other unmatched values go to the history-term deletion handler, so
            // they must receive Strings.
            default:
                SearchFragment.onDeleteHistoryTerm$lambda_20(this.fragment, (String) p0);
                return;
        }
    }
}
