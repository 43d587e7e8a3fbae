/*
 * Routes stream values to either forwardRetry or forwardSponsorClick on
 * CollectibleDetailsFragment, chosen by the stored kind.
 */
package app.collectible;

import com.mirarel.data.remote.model.responses.Sponsor;

import app.core.Unit;
import app.rx.functions.ValueConsumer;

public final class FlowEventConsumer implements ValueConsumer {
    public final int kind;
    public final CollectibleDetailsFragment target;

    public FlowEventConsumer(CollectibleDetailsFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Kind 0 casts the value to Unit and every other kind to Sponsor. A mismatched value fails
        // with ClassCastException before any handler runs.
        switch (kind) {
            case 0:
                CollectibleDetailsFragment.forwardRetry(target, (Unit) o);
                return;
            default:
                CollectibleDetailsFragment.forwardSponsorClick(target, (Sponsor) o);
                return;
        }
    }
}
