package app.rx.observers;

import helpers.ObserverHelper;

import reactive.EventObserver;

/**
 * Keeps upstream in a plain field, not an atomic one. onStart runs only after
 * ObserverHelper.validate accepts the incoming disposable.
 */
public abstract class CancellableObserver<T> implements EventObserver<T> {
	private ck.e_2 upstream;

	public CancellableObserver() {
	}

	public final void cancel() {
		// Mark as disposed before disposing the previous upstream.
		ck.e_2 current = upstream;
		// After cancel, upstream holds gk.c_2.DISPOSED, and a later onSubscribe passes that value
		// to validate.
		upstream = gk.c_2.DISPOSED;
		current.dispose();
	}

	@Override
	public final void onSubscribe(ck.e_2 disposable) {
		if (ObserverHelper.validate(upstream, disposable, this.getClass())) {
			upstream = disposable;
			onStart();
		}

	}

	@Override
	public abstract void onComplete();

	@Override
	public abstract void onError(Throwable error);

	@Override
	public abstract void onNext(T value);

	public void onStart() {
	}
}
