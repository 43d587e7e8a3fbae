/*
 * Adapts a single Consumer type to twenty-two MerchantViewModel callbacks, chosen by an action
 * code fixed at construction, so each instance serves exactly one step of one request. Most
 * requests have a loading step taking a Disposable, a result step taking the response type, and an
 * error step taking a Throwable. Purchase path has only success and error codes, and favourite
 * deletion has only loading and error codes.
 */
package app.merchant;

import disposables.Disposable;

import functions.Consumer;

import com.mirarel.data.model.MerchantProfile;
import com.mirarel.data.remote.model.responses.ButtonPostClickResponse;
import com.mirarel.data.remote.model.responses.MerchantVisitResponse;
import com.mirarel.data.remote.model.responses.OkResponse;
import com.usebutton.sdk.purchasepath.PurchasePath;

public final class MerchantViewModelConsumer implements Consumer {
    // Selects which handler accept calls
    public final int action;
    public final MerchantViewModel viewModel;

    /**
     * The code is not checked. Values 0 to 20 pick a named handler, and all others, such as 21 or
     * -1, go to onAddFavouriteError.
     */
    public MerchantViewModelConsumer(MerchantViewModel merchantViewModel, int i) {
        this.action = i;
        this.viewModel = merchantViewModel;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        // Codes run in groups of loading, result and error: 0 to 2 for button post-click, 3 to 5
        // for voucher visit, 10 to 12 for merchant visit, 13 to 15 for offer visit, 16 to 18 for
        // merchant data, and 19, 20 and the default for adding a favourite.
        switch (this.action) {
            case 0:
                MerchantViewModel.onButtonMerchantLoading(this.viewModel, (Disposable) obj);
                return;
            case 1:
                MerchantViewModel.onButtonMerchantResponse(this.viewModel, (ButtonPostClickResponse) obj);
                return;
            case 2:
                MerchantViewModel.onButtonMerchantError(this.viewModel, (Throwable) obj);
                return;
            case 3:
                MerchantViewModel.onVoucherVisitLoading(this.viewModel, (Disposable) obj);
                return;
            case 4:
                // Voucher, merchant and offer visits all receive a MerchantVisitResponse. A
                // consumer given the wrong one of codes 4, 11 or 14 therefore still casts without
                // error, but calls the other request's handler.
                MerchantViewModel.onVoucherVisitResponse(this.viewModel, (MerchantVisitResponse) obj);
                return;
            case 5:
                MerchantViewModel.onVoucherVisitError(this.viewModel, (Throwable) obj);
                return;
            case 6:
                MerchantViewModel.onButtonPurchasePathSuccess(this.viewModel, (PurchasePath) obj);
                return;
            case 7:
                MerchantViewModel.onButtonPurchasePathError(this.viewModel, (Throwable) obj);
                return;
            case 8:
                MerchantViewModel.onDeleteFavouriteLoading(this.viewModel, (Disposable) obj);
                return;
            case 9:
                MerchantViewModel.onDeleteFavouriteError(this.viewModel, (Throwable) obj);
                return;
            case 10:
                MerchantViewModel.onMerchantVisitLoading(this.viewModel, (Disposable) obj);
                return;
            case 11:
                MerchantViewModel.onMerchantVisitSuccess(this.viewModel, (MerchantVisitResponse) obj);
                return;
            case 12:
                MerchantViewModel.onMerchantVisitError(this.viewModel, (Throwable) obj);
                return;
            case 13:
                MerchantViewModel.onOfferVisitLoading(this.viewModel, (Disposable) obj);
                return;
            case 14:
                MerchantViewModel.onOfferVisitResponse(this.viewModel, (MerchantVisitResponse) obj);
                return;
            case 15:
                MerchantViewModel.onOfferVisitError(this.viewModel, (Throwable) obj);
                return;
            case 16:
                MerchantViewModel.onMerchantDataLoading(this.viewModel, (Disposable) obj);
                return;
            case 17:
                MerchantViewModel.onMerchantDataSuccess(this.viewModel, (MerchantProfile) obj);
                return;
            case 18:
                MerchantViewModel.onMerchantDataError(this.viewModel, (Throwable) obj);
                return;
            case 19:
                MerchantViewModel.onAddFavouriteLoading(this.viewModel, (Disposable) obj);
                return;
            case 20:
                MerchantViewModel.onAddFavouriteResponse(this.viewModel, (OkResponse) obj);
                return;
            default:
                MerchantViewModel.onAddFavouriteError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
