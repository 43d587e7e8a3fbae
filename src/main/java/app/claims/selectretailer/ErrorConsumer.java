/*
 * Forwards RxJava callbacks for two loads, claim activities and visited retailers, to static
 * RetailerSelectViewModel handlers. The id given at construction chooses the handler.
 */
package app.claims.selectretailer;

import java.util.List;

/**
 * Routes five RetailerSelectViewModel callbacks. Ids 0 and 2 take a io.reactivex.rxjava3.disposables.Disposable value, 1 and any id
 * above 3 take a Throwable, and 3 takes a List.
 */
public final class ErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Any int is accepted. If the id does not match the type actually emitted, the cast in accept
     * throws ClassCastException.
     */
    public final int classId;
    public final RetailerSelectViewModel viewModel;

    public ErrorConsumer(RetailerSelectViewModel retailerSelectViewModel, int i) {
        this.classId = i;
        this.viewModel = retailerSelectViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                RetailerSelectViewModel.onClaimActivitiesStarted(this.viewModel, (io.reactivex.rxjava3.disposables.Disposable) obj);
                return;
            case 1:
                RetailerSelectViewModel.onClaimActivitiesError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                RetailerSelectViewModel.onVisitedRetailersStarted(this.viewModel, (io.reactivex.rxjava3.disposables.Disposable) obj);
                return;
            case 3:
                RetailerSelectViewModel.onVisitedRetailersLoaded(this.viewModel, (List) obj);
                return;
            // Catches 4 and every larger or negative id, so an out-of-range id is treated as a
            // visited-retailers error.
            default:
                RetailerSelectViewModel.onVisitedRetailersError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
