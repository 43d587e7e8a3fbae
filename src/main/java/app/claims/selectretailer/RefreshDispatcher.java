/*
 * Bridges SwipeRefreshLayout pull-to-refresh gestures on three screens to static reload methods.
 * Each constructor overload fixes the id that onRefresh switches on.
 */
package app.claims.selectretailer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import account.viewmodel.AccountViewModel;
import app.referral.ReferralViewModel;
import com.mirarel.features.account.refer_a_friend.ReferAFriendFragment;
import com.mirarel.features.account.summary.AccountSummaryFragment;

public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final int classId;
    public final Object target;

    /**
     * Id 2 has no explicit case, so the default branch handles it and reloads through
     * AccountSummaryFragment.
     */
    public RefreshDispatcher(AccountViewModel target) {
        this.classId = 2;
        this.target = target;
    }

    public RefreshDispatcher(SelectRetailerFragment target) {
        this.classId = 0;
        this.target = target;
    }

    public RefreshDispatcher(ReferralViewModel target) {
        this.classId = 1;
        this.target = target;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        switch (this.classId) {
            case 0:
                SelectRetailerFragment.swipeRefresh((SelectRetailerFragment) this.target);
                return;
            case 1:
                // The target here is the view model, not a fragment, and ReferAFriendFragment's
                // static method receives it directly.
                ReferAFriendFragment.reloadReferralData((ReferralViewModel) this.target);
                return;
            default:
                AccountSummaryFragment.reload((AccountViewModel) this.target);
                return;
        }
    }
}
