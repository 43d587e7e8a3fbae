/*
 * Forwards a received value, with its three stored functions, to a ClickListenerKt dispatcher
 * chosen by kind: 0 for dispatchObservableClick, any other value for dispatchSingleClick.
 */
package app.util;

import functions.ValueConsumer;
import lambdas.Function0;

public final class TaskConsumer implements ValueConsumer {

    // Selects which click dispatcher receives the value.
    public final int kind;

    public final Function0 first;

    public final Function0 second;
    public final Function0 third;

    public TaskConsumer(Function0 first, Function0 second, Function0 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ClickListenerKt.dispatchObservableClick(first, second, third, obj);
                return;
            // Every nonzero kind, including negative ones, takes this branch.
            default:
                ClickListenerKt.dispatchSingleClick(first, second, third, obj);
                return;
        }
    }
}
