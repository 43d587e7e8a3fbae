/*
 * Adapts two SearchFragment handlers to an RxJava Function: index 0 passes a ViewGroup to the
 * search history header handler, and any other index passes a Unit to the getSearchQuery handler
 * and returns its result.
 */
package search;

import android.view.ViewGroup;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class SearchMapper implements Function {
    // Selects which fragment callback this function dispatches to
    public final int callbackIndex;
    public final SearchFragment fragment;

    public SearchMapper(SearchFragment searchFragment, int i) {
        this.callbackIndex = i;
        this.fragment = searchFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object p0) {
        switch (this.callbackIndex) {
            case 0:
                return SearchFragment.provideSearchHistoryHeader$lambda_22(this.fragment, (ViewGroup) p0);
            default:
                return SearchFragment.getSearchQuery$lambda_16(this.fragment, (Unit) p0);
        }
    }
}
