package app.collection;

import com.mirarel.data.remote.model.responses.UserCollectibleResponse;
import com.mirarel.data.remote.model.responses.UserCollectionResponse;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Routes one value to the fragment handler picked by callbackId, so a single class can serve
 * several subscriptions.
 */
public final class CollectibleResponseCallback implements Consumer {
    /** Selects which fragment handler accept() forwards to. */
    public final int callbackId;
    public final CollectionsGameFragment fragment;

    public CollectibleResponseCallback(CollectionsGameFragment collectionsGameFragment, int i) {
        this.callbackId = i;
        this.fragment = collectionsGameFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.callbackId) {
            case 0:
                CollectionsGameFragment.handleSquidClicked(this.fragment, (UserCollectibleResponse) obj);
                return;
            case 1:
                CollectionsGameFragment.handlePrizeClaimed(this.fragment, (UserCollectionResponse) obj);
                return;
            // Any id other than 0 or 1 lands here, so obj must then be a Unit; anything else
            // throws ClassCastException.
            default:
                CollectionsGameFragment.handleRetryRequest(this.fragment, (Unit) obj);
                return;
        }
    }
}
