/*
 * Routes stream values to one of two static handlers on CollectibleDetailFragment, chosen by the
 * kind fixed at construction.
 */
package app.collectible;

import com.mirarel.data.remote.model.responses.Sponsor;

import app.core.Unit;
import app.rx.functions.ValueConsumer;

public final class CollectibleEventConsumer implements ValueConsumer {
    public final int kind;
    public final CollectibleDetailFragment target;

    public CollectibleEventConsumer(CollectibleDetailFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Kind 0 expects a Unit and any other kind a Sponsor. A value of another type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                CollectibleDetailFragment.handleRetryClick(target, (Unit) o);
                return;
            default:
                CollectibleDetailFragment.handleSponsorClick(target, (Sponsor) o);
                return;
        }
    }
}
