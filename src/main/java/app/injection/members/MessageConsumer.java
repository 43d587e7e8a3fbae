/*
 * Adapts an RxJava Consumer so that each value is delivered to one of two EntryFragment dynamic
 * link callbacks, chosen by mode.
 */
package app.injection.members;

import io.reactivex.rxjava3.functions.Consumer;

public final class MessageConsumer implements Consumer {
	// Selects which EntryFragment callback receives the value.
	public final int mode;
	public final EntryFragment target;

	public MessageConsumer(EntryFragment target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void accept(Object value) {
		// Mode 0 expects a String result. Any other mode treats the value as a Throwable, so a
		// value of the wrong type fails with ClassCastException.
		switch (mode) {
			case 0: target.onDynamicLinkResult((String)value); return;
			default: target.onDynamicLinkError((Throwable)value); return;
		}
	}
}
