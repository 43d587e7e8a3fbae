/*
 * Routes a click on any view of the account summary screen to one of eleven static handlers in
 * AccountSummaryFragment. Each handler gets the view model and the clicked view. One listener
 * class serves every clickable element: the action code fixed at construction picks the handler,
 * so instances with different codes are attached to different views.
 */
package account.viewmodel;

import android.view.View;

import com.mirarel.features.account.summary.AccountSummaryFragment;

public final class AccountSummaryClickListener implements View.OnClickListener {
    // Selects which handler onClick calls
    public final int action;
    public final AccountViewModel viewModel;

    /**
     * The int is stored without a check. Codes 0 to 9 pick a named handler, and any other value,
     * such as 10, 11 or -1, falls to the default branch.
     */
    public AccountSummaryClickListener(AccountViewModel viewModel, int i) {
        this.action = i;
        this.viewModel = viewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AccountSummaryFragment.onHeaderTrackClick(this.viewModel, view);
                return;
            case 1:
                AccountSummaryFragment.onClaimsClick(this.viewModel, view);
                return;
            case 2:
                AccountSummaryFragment.onHeaderEarnedClick(this.viewModel, view);
                return;
            case 3:
                AccountSummaryFragment.onHeaderAvailableBalanceClick(this.viewModel, view);
                return;
            case 4:
                AccountSummaryFragment.onWithdrawBalanceClick(this.viewModel, view);
                return;
            case 5:
                AccountSummaryFragment.onActivityClick(this.viewModel, view);
                return;
            case 6:
                AccountSummaryFragment.onRewardClick(this.viewModel, view);
                return;
            case 7:
                AccountSummaryFragment.onFavouritesClick(this.viewModel, view);
                return;
            case 8:
                AccountSummaryFragment.onStatementClick(this.viewModel, view);
                return;
            case 9:
                AccountSummaryFragment.onBonusCashbackClick(this.viewModel, view);
                return;
            // Catches every code outside 0 to 9, so an unlisted code, for example 12, also runs
            // onBoostsClick rather than throwing.
            default:
                AccountSummaryFragment.onBoostsClick(this.viewModel, view);
                return;
        }
    }
}
