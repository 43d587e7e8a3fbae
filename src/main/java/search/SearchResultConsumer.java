/*
 * Connects one search request's RxJava callbacks to SearchViewModel: index 0 receives the
 * Disposable at subscription, 1 the SearchResponse, and any other index the Throwable. When three
 * instances are wired to one request's subscribe, success and error callbacks, case 0 runs first
 * and then exactly one of the other two.
 */
package search;

import com.mirarel.data.model.SearchResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final class SearchResultConsumer implements Consumer {
    // Selects which view model callback this consumer dispatches to
    public final int callbackIndex;
    public final SearchViewModel viewModel;

    public SearchResultConsumer(SearchViewModel searchViewModel, int i) {
        this.callbackIndex = i;
        this.viewModel = searchViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object p0) {
        switch (this.callbackIndex) {
            case 0:
                SearchViewModel.onSearchStarted(this.viewModel, (Disposable) p0);
                return;
            case 1:
                SearchViewModel.onSearchResponse(this.viewModel, (SearchResponse) p0);
                return;
            // Index 2 and any unmatched value are treated as the error callback.
            default:
                SearchViewModel.onSearchError(this.viewModel, (Throwable) p0);
                return;
        }
    }
}
