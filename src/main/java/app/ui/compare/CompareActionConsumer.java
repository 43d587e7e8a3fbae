/*
 * Lets one Consumer class carry seven PromotionDetailViewModel callbacks: loading starts, an auth
 * URL result and errors. The id fixed at construction chooses which static handler receives each
 * emission.
 */
package app.ui.compare;

/**
 * Seven PromotionDetailViewModel callbacks in one class. Ids 0, 2 and 5 take a io.reactivex.rxjava3.disposables.Disposable, 3 takes the
 * auth URL String, and 1, 4 and every other id take a Throwable.
 */
public final class CompareActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Not range-checked: ids 0 to 5 have their own cases, and every other value falls through to
     * onAuthUrlError.
     */
    public final int classId;
    public final PromotionDetailViewModel viewModel;

    public CompareActionConsumer(final PromotionDetailViewModel promotionDetailViewModel, final int n) {
        this.classId = n;
        this.viewModel = promotionDetailViewModel;
    }

    @Override
    public final void accept(Object o) {
        // Only id 3 handles a success value. The other ids receive either a Disposable or a
        // Throwable, and a mismatched id throws ClassCastException on the cast.
        switch (this.classId) {
            case 0:
                PromotionDetailViewModel.showPromotionIdLoading(this.viewModel, (io.reactivex.rxjava3.disposables.Disposable)o);
                return;
            case 1:
                PromotionDetailViewModel.onPromotionByUrlNameError(this.viewModel, (Throwable)o);
                return;
            case 2:
                PromotionDetailViewModel.showPromotionUrlLoading(this.viewModel, (io.reactivex.rxjava3.disposables.Disposable)o);
                return;
            case 3:
                PromotionDetailViewModel.onAuthUrlReceived(this.viewModel, (String)o);
                return;
            case 4:
                PromotionDetailViewModel.onPromotionByMerchantIdError(this.viewModel, (Throwable)o);
                return;
            case 5:
                PromotionDetailViewModel.showAuthUrlLoading(this.viewModel, (io.reactivex.rxjava3.disposables.Disposable)o);
                return;
            default:
                PromotionDetailViewModel.onAuthUrlError(this.viewModel, (Throwable)o);
                return;
        }
    }
}
