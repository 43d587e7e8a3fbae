/*
 * Routes one RxJava callback into one of five static GameCollectionViewModel handlers, chosen by
 * the integer fixed at construction, so a single class serves several subscription points. accept
 * receives an untyped Object and casts it to the type the chosen handler takes. A value whose type
 * does not match its id throws ClassCastException.
 */
package app.collection;

import com.mirarel.data.remote.model.responses.CollectionsResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class CollectionsResponseCallback implements Consumer {
    /** Selects which view model handler accept() forwards to. */
    public final int callbackId;
    public final GameCollectionViewModel viewModel;

    public CollectionsResponseCallback(GameCollectionViewModel gameCollectionViewModel, int i) {
        this.callbackId = i;
        this.viewModel = gameCollectionViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.callbackId) {
            case 0:
                GameCollectionViewModel.onCollectionsLoading(this.viewModel, (Disposable) obj);
                return;
            case 1:
                GameCollectionViewModel.onCollectionsResponse(this.viewModel, (CollectionsResponse) obj);
                return;
            case 2:
                GameCollectionViewModel.onCollectionsError(this.viewModel, (Throwable) obj);
                return;
            case 3:
                GameCollectionViewModel.onAssignedCollectiblesLoaded(this.viewModel, (List) obj);
                return;
            // Every id outside 0 to 3 reaches onActiveGameError, so such instances must only ever
            // be fed Throwables.
            default:
                GameCollectionViewModel.onActiveGameError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
