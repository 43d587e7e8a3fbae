/*
 * Observer that forwards UiResult updates to ComparePromotionFragment, serving both the promotions
 * state and the quotes state.
 */
package app.promotions3;

import androidx.lifecycle.Observer;

import com.mirarel.features.promotions.compare.ComparePromotionFragment;

import app.injection.UiResult;

public final class ComparePromotionObserver implements Observer {
    public final int type;
    public final ComparePromotionFragment fragment;

    public ComparePromotionObserver(ComparePromotionFragment comparePromotionFragment, int type) {
        this.type = type;
        this.fragment = comparePromotionFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Both branches cast to UiResult, so type only picks the handler: 0 goes to the promotions
        // state and any other value goes to the quotes state.
        switch (this.type) {
            case 0:
                ComparePromotionFragment.relayPromotionsState(this.fragment, (UiResult) obj);
                return;
            default:
                ComparePromotionFragment.relayQuotesState(this.fragment, (UiResult) obj);
                return;
        }
    }
}
