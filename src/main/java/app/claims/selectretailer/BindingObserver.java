/*
 * Adapts six LiveData callbacks to one androidx Observer. Each constructor stores two captured
 * values and fixes an id. onChanged then switches on that id and passes both captured values, plus
 * the emitted value, to a static handler. Because the constructor overload chooses the id, the
 * casts of first and second always match the types that overload accepted. Only the emitted
 * value's type depends on which LiveData the observer is attached to.
 */
package app.claims.selectretailer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.claims.field.ClaimFieldInput;
import app.claims.ui.ClaimTransactionViewHolder;
import app.claim2.CashbackRateViewHolder;
import app.home.HomeViewModel;
import com.mirarel.data.model.Favourites;
import com.mirarel.data.model.Retailer;
import com.mirarel.data.model.monthly_bonus.MonthlyBoost;
import com.mirarel.data.remote.model.responses.ClaimActivity;
import com.mirarel.data.remote.model.responses.ClaimFormRate;
import com.mirarel.features.home.HomeFragment;
import favourites.FavouriteMerchantViewHolder;

import java.util.Set;

public final class BindingObserver implements Observer {
    /**
     * Selects the branch in onChanged. Only the constructors set it, with values 0 to 5, and it is
     * final, so an observer never changes its route.
     */
    public final int classId;
    /**
     * Captured context passed to the handler as its first argument. Its real type is fixed by
     * whichever constructor set classId, and second works the same way.
     */
    public final Object first;
    public final Object second;

    public BindingObserver(ConstraintLayout first, RetailerViewHolder second) {
        this.classId = 0;
        this.first = first;
        this.second = second;
    }

    public BindingObserver(ClaimActivity first, ClaimTransactionViewHolder second) {
        this.classId = 3;
        this.first = first;
        this.second = second;
    }

    public BindingObserver(ClaimFormRate first, CashbackRateViewHolder second) {
        this.classId = 1;
        this.first = first;
        this.second = second;
    }

    /**
     * Id 5 has no case of its own, so it reaches the default branch in onChanged.
     */
    public BindingObserver(HomeFragment first, HomeViewModel second) {
        this.classId = 5;
        this.first = first;
        this.second = second;
    }

    public BindingObserver(String first, ClaimFieldInput.CategoryViewHolder second) {
        this.classId = 2;
        this.first = first;
        this.second = second;
    }

    public BindingObserver(FavouriteMerchantViewHolder first, Favourites second) {
        this.classId = 4;
        this.first = first;
        this.second = second;
    }

    /**
     * The emitted value is cast without a check. Attaching this observer to a LiveData of another
     * element type throws ClassCastException on the first emission.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                RetailerViewHolder.updateSelection((ConstraintLayout) this.first, (RetailerViewHolder) this.second, (Retailer) obj);
                return;
            case 1:
                CashbackRateViewHolder.updateCashbackRate((ClaimFormRate) this.first, (CashbackRateViewHolder) this.second, (ClaimFormRate) obj);
                return;
            case 2:
                ClaimFieldInput.CategoryViewHolder.onSelectionChanged((String) this.first, (ClaimFieldInput.CategoryViewHolder) this.second, (String) obj);
                return;
            case 3:
                ClaimTransactionViewHolder.updateClaimTransaction((ClaimActivity) this.first, (ClaimTransactionViewHolder) this.second, (ClaimActivity) obj);
                return;
            case 4:
                FavouriteMerchantViewHolder.onDeletedMerchantsChanged((FavouriteMerchantViewHolder) this.first, (Favourites) this.second, (Set) obj);
                return;
            default:
                HomeFragment.forwardMonthlyBoost((HomeFragment) this.first, (HomeViewModel) this.second, (MonthlyBoost) obj);
                return;
        }
    }
}
