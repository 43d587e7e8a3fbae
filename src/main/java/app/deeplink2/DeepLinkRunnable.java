/*
 * RxJava Action whose constructor chooses the work. Built from a CompositeDisposable it takes kind
 * 0 and run() calls DeepLinkHandler.disposeSubscription. Built from a FavouritesViewModel it takes
 * kind 1 and run() calls FavouritesViewModel.onDeleteMerchantComplete.
 */
package app.deeplink2;

import app.favourites.FavouritesViewModel;

public final class DeepLinkRunnable implements io.reactivex.rxjava3.functions.Action {

    // selects the action performed by run()
    public final int kind;
    /**
     * Holds either a CompositeDisposable or a FavouritesViewModel; run() casts it according to
     * kind, which the constructor chose.
     */
    public final Object target;

    public DeepLinkRunnable(io.reactivex.rxjava3.disposables.CompositeDisposable target) {
        this.kind = 0;
        this.target = target;
    }

    public DeepLinkRunnable(FavouritesViewModel target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DeepLinkHandler.disposeSubscription((io.reactivex.rxjava3.disposables.CompositeDisposable) target);
                return;

            // Only the FavouritesViewModel constructor sets kind 1, so this cast matches the
            // stored target.
            default:
                FavouritesViewModel.onDeleteMerchantComplete((FavouritesViewModel) target);
                return;
        }
    }
}
