/*
 * Adapts one androidx Observer class to eleven screens. Each constructor stores its target
 * together with a fixed kind from 0 to 10. onChanged casts both the target and the new value back
 * to that screen's types before calling its static handler. Because the target is typed Object,
 * only the pairing between each constructor and its switch case keeps these casts valid.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.mirarel.data.model.TermsAndConditions;
import com.mirarel.features.main.MainActivity;

import app.landatro.LandaTroFragment;
import app.landatro.MerchantProfileFragment;
import app.promotions2.PromotionsFragment;
import app.consent.TermsUpdateFragment;
import app.injection.UiResult;
import app.terms.TermsConditionsFragment;
import search.SearchFragment;
import search.SearchState;

import braberio.BrabeRioDialogFragment;
import braberio.BrabeRioViewHolder;
import braberio.BrabeRioViewState;
import braberio.RewardDetailFragment;
import braberio.RewardDetailState;

import braberio.BrabeRioFragment;

public final class MainObserver implements Observer {
    /**
     * Written only by the constructors, so each kind always matches the class of the stored
     * target.
     */
    public final int kind;
    /**
     * Typed Object so one field can hold any of the eleven target classes, and it is cast back in
     * onChanged.
     */
    public final Object target;

    public MainObserver(MainActivity target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * TermsConditionsFragment takes kind 10, the highest value, and is handled by the switch's
     * default branch rather than by a case of its own.
     */
    public MainObserver(TermsConditionsFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public MainObserver(LandaTroFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public MainObserver(MerchantProfileFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public MainObserver(BrabeRioFragment target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * A view holder, not a fragment, can be a target here. It receives RewardDetailState values.
     */
    public MainObserver(BrabeRioViewHolder.RewardViewHolder target) {
        this.kind = 4;
        this.target = target;
    }

    public MainObserver(BrabeRioDialogFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public MainObserver(RewardDetailFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public MainObserver(PromotionsFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public MainObserver(SearchFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public MainObserver(TermsUpdateFragment target) {
        this.kind = 9;
        this.target = target;
    }

    // Forwards the changed value to the target's handler selected by kind.
    @Override
    public final void onChanged(Object obj) {
        // The value's type depends on kind, for example Boolean for 0 and BrabeRioViewState
        // for 3 and 5. A null value passes every cast unchanged and reaches the handler as null.
        switch (this.kind) {
            case 0:
                MainActivity.onLoginStatusChanged((MainActivity) this.target, (Boolean) obj);
                return;
            // Kinds 1, 2, 6, 7 and 10 all pass a UiResult, and each of them casts it for its own
            // screen.
            case 1:
                LandaTroFragment.onMerchantProfileChanged((LandaTroFragment) this.target, (UiResult) obj);
                return;
            case 2:
                MerchantProfileFragment.onMerchantProfileChanged((MerchantProfileFragment) this.target, (UiResult) obj);
                return;
            case 3:
                BrabeRioFragment.onBrabeRioStateChanged((BrabeRioFragment) this.target, (BrabeRioViewState) obj);
                return;
            case 4:
                BrabeRioViewHolder.RewardViewHolder.onRewardItemStateChanged((BrabeRioViewHolder.RewardViewHolder) this.target, (RewardDetailState) obj);
                return;
            case 5:
                BrabeRioDialogFragment.onStateChanged((BrabeRioDialogFragment) this.target, (BrabeRioViewState) obj);
                return;
            case 6:
                RewardDetailFragment.onRewardStateChanged((RewardDetailFragment) this.target, (UiResult) obj);
                return;
            case 7:
                PromotionsFragment.handleViewState((PromotionsFragment) this.target, (UiResult) obj);
                return;
            case 8:
                SearchFragment.onSearchStateChanged((SearchFragment) this.target, (SearchState) obj);
                return;
            case 9:
                TermsUpdateFragment.onTermsLoaded((TermsUpdateFragment) this.target, (TermsAndConditions) obj);
                return;
            // Only kind 10 reaches here through the constructors. A new kind added without its own
            // case would cast its target to TermsConditionsFragment and throw ClassCastException.
            default:
                TermsConditionsFragment.handleViewState((TermsConditionsFragment) this.target, (UiResult) obj);
                return;
        }
    }
}
