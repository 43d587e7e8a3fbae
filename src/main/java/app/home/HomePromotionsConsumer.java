/*
 * Dispatches the results of HomeViewModel's data loads to its static handlers, one index per
 * callback. Most loads use a pair of indexes, a value handler and then an error handler: 0/1
 * account balance, 3/4 promotions page, 5/6 user details, 7/8 loyalty boosts, 9/10 seasonal boosts
 * and 12/13 home view data. Indexes 2 and 11 take a Disposable for the foot and home loading
 * handlers.
 */
package app.home;

import com.mirarel.data.model.AccountBalance;
import com.mirarel.data.model.home.GetHomePromotionsResponse;

import app.util.Optional;
import disposables.Disposable;
import values.LinkPair;

import functional.ValueConsumer;

public final class HomePromotionsConsumer implements ValueConsumer {
    // Selects which view model handler receives the value.
    public final int index;
    public final HomeViewModel viewModel;

    public HomePromotionsConsumer(HomeViewModel homeViewModel, int i) {
        this.index = i;
        this.viewModel = homeViewModel;
    }

    @Override // functional.ValueConsumer
    public final void accept(Object obj) {
        // Cases 5, 7 and 9 all cast to Optional, and the error cases all cast to Throwable, so a
        // mix-up among them passes the cast and reaches the wrong handler without any exception.
        switch (this.index) {
            case 0:
                HomeViewModel.applyAccountBalance(this.viewModel, (AccountBalance) obj);
                return;
            case 1:
                HomeViewModel.logAccountBalanceError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                HomeViewModel.showFootLoading(this.viewModel, (Disposable) obj);
                return;
            case 3:
                HomeViewModel.handlePromotionsPage(this.viewModel, (GetHomePromotionsResponse) obj);
                return;
            case 4:
                HomeViewModel.handleFetchPromotionsError(this.viewModel, (Throwable) obj);
                return;
            case 5:
                HomeViewModel.applyUserDetails(this.viewModel, (Optional) obj);
                return;
            case 6:
                HomeViewModel.logUserDetailError(this.viewModel, (Throwable) obj);
                return;
            case 7:
                HomeViewModel.handleLoyaltyBoosts(this.viewModel, (Optional) obj);
                return;
            case 8:
                HomeViewModel.logLoyaltyBoostsError(this.viewModel, (Throwable) obj);
                return;
            case 9:
                HomeViewModel.handleSeasonalBoosts(this.viewModel, (Optional) obj);
                return;
            case 10:
                HomeViewModel.handleEltaRelError(this.viewModel, (Throwable) obj);
                return;
            case 11:
                HomeViewModel.showHomeLoading(this.viewModel, (Disposable) obj);
                return;
            case 12:
                HomeViewModel.handleHomeViewData(this.viewModel, (LinkPair) obj);
                return;
            case 13:
                HomeViewModel.handleHomeViewError(this.viewModel, (Throwable) obj);
                return;
            // Index 14 and every value outside 0 to 13, such as -1, take this branch and must
            // carry a Throwable.
            default:
                HomeViewModel.logUpdateRewardsError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
