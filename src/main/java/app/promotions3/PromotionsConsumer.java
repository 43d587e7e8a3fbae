/*
 * ValueConsumer that feeds callbacks into ComparePromotionsViewModel for two requests, one loading
 * compare promotions and one loading an auth URL. The type fixed at construction selects
 * subscription, success or error handling for one of them.
 */
package app.promotions3;

import com.mirarel.data.model.PromotionsResponse;

import disposable.Disposable;

import function.ValueConsumer;

public final class PromotionsConsumer implements ValueConsumer {
    public final int type;
    public final ComparePromotionsViewModel presenter;

    public PromotionsConsumer(ComparePromotionsViewModel comparePromotionsViewModel, int type) {
        this.type = type;
        this.presenter = comparePromotionsViewModel;
    }

    @Override // function.ValueConsumer
    public final void accept(Object obj) {
        // Types 0 to 2 cover promotions (Disposable, PromotionsResponse, Throwable) and 3 to 5
        // cover the auth URL (Disposable, String, Throwable). Any value outside 0 to 4 lands in
        // the auth URL error branch, so a mistyped value such as 7 on a success stream fails the
        // Throwable cast.
        switch (this.type) {
            case 0:
                ComparePromotionsViewModel.onComparePromotionsLoading(this.presenter, (Disposable) obj);
                return;
            case 1:
                ComparePromotionsViewModel.onComparePromotionsSuccess(this.presenter, (PromotionsResponse) obj);
                return;
            case 2:
                ComparePromotionsViewModel.onComparePromotionsError(this.presenter, (Throwable) obj);
                return;
            case 3:
                ComparePromotionsViewModel.onAuthUrlLoading(this.presenter, (Disposable) obj);
                return;
            case 4:
                ComparePromotionsViewModel.onAuthUrlSuccess(this.presenter, (String) obj);
                return;
            default:
                ComparePromotionsViewModel.onAuthUrlError(this.presenter, (Throwable) obj);
                return;
        }
    }
}
