/*
 * Pairs a long id with an RxJava callback, so the handler receives both the id and the emitted
 * value. Each constructor sets kind from the declared type of its target, which guarantees that
 * the cast accept applies to target always matches its runtime class.
 */
package statement;

import com.mirarel.data.model.PromotionsResponse;

import app.ui.compare.PromotionDetailViewModel;
import io.reactivex.rxjava3.functions.Consumer;

public final class IdConsumer implements Consumer {
    /** 0 when the target is an AccountStatementFragment, 1 for a PromotionDetailViewModel. */
    public final int kind;
    public final Object target;
    public final long id;

    public IdConsumer(AccountStatementFragment target, long id) {
        this.kind = 0;
        this.target = target;
        this.id = id;
    }

    public IdConsumer(PromotionDetailViewModel target, long id) {
        this.kind = 1;
        this.target = target;
        this.id = id;
    }

    @Override
    public final void accept(Object value) {
        switch(this.kind) {
            case 0: {
                AccountStatementFragment.handleDeleteConfirmed(((AccountStatementFragment)this.target), this.id, ((Integer)value));
                return;
            }
            // Only kind 1 can reach this branch, because kind is final and set only by the two
            // constructors. The value must be a PromotionsResponse.
            default: {
                PromotionDetailViewModel.onPromotionByMerchantIdResponse(((PromotionDetailViewModel)this.target), this.id, ((PromotionsResponse)value));
            }
        }
    }
}
