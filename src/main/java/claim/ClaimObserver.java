/*
 * Lets one androidx.lifecycle Observer class forward data changes to four NewClaimStep3Fragment
 * handlers. The index fixed at construction selects both the handler and the type p0 is cast to,
 * so each instance must observe data of the matching type.
 */
package claim;

import androidx.lifecycle.Observer;

import app.claim.state.NewClaimInfo;

import com.mirarel.data.remote.model.responses.ClaimActivity;
import com.mirarel.data.remote.model.responses.ClaimFormRate;

public final class ClaimObserver implements Observer {
    // Selects which fragment callback this observer dispatches to
    public final int callbackIndex;
    public final NewClaimStep3Fragment fragment;

    public ClaimObserver(NewClaimStep3Fragment claimStep3Fragment, int i) {
        this.callbackIndex = i;
        this.fragment = claimStep3Fragment;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (this.callbackIndex) {
            case 0:
                NewClaimStep3Fragment.onSelectedTransactionChanged$lambda_9(this.fragment, (ClaimActivity) p0);
                return;
            case 1:
                NewClaimStep3Fragment.onViewStateChanged$lambda_6(this.fragment, (ClaimStep3ViewState) p0);
                return;
            case 2:
                NewClaimStep3Fragment.onCashbackRateSelected$lambda_0(this.fragment, (ClaimFormRate) p0);
                return;
            // Index 3 and every other unmatched value reach the claim-info handler; an instance
            // built with index 3 but attached to ClaimActivity data would throw ClassCastException
            // on its first change.
            default:
                NewClaimStep3Fragment.onNewClaimInfoChanged$lambda_17(this.fragment, (NewClaimInfo) p0);
                return;
        }
    }
}
