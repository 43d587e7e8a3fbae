/*
 * ValueConsumer that relays click events into ComparePromotionFragment. The type fixed at
 * construction selects the retry, product or share handler.
 */
package app.promotions3;

import com.mirarel.data.model.PromotionDeal;
import com.mirarel.features.promotions.compare.ComparePromotionFragment;

import lang.Unit;

import function.ValueConsumer;

public final class ComparePromotionConsumer implements ValueConsumer {
    public final int type;
    public final ComparePromotionFragment fragment;

    public ComparePromotionConsumer(ComparePromotionFragment comparePromotionFragment, int type) {
        this.type = type;
        this.fragment = comparePromotionFragment;
    }

    @Override // function.ValueConsumer
    public final void accept(Object obj) {
        // Type 0 expects a Unit from the retry stream, while 1 and every other value expect a
        // PromotionDeal. A consumer built with the wrong type for its stream fails with
        // ClassCastException.
        switch (this.type) {
            case 0:
                ComparePromotionFragment.relayRetryClick(this.fragment, (Unit) obj);
                return;
            case 1:
                ComparePromotionFragment.relayProductClick(this.fragment, (PromotionDeal) obj);
                return;
            default:
                ComparePromotionFragment.relayShareClick(this.fragment, (PromotionDeal) obj);
                return;
        }
    }
}
