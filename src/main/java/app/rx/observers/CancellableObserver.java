/*
 * Base class for event observers that hold a single upstream Disposable. Subclasses supply onNext,
 * onError and onComplete, and may override onStart.
 */
package app.rx.observers;

import helpers.ObserverHelper;

import reactive.EventObserver;

public abstract class CancellableObserver<T> implements EventObserver<T> {
	private io.reactivex.rxjava3.disposables.Disposable upstream;

	public CancellableObserver() {
	}

	public final void cancel() {
		// Mark as disposed before disposing the previous upstream.
		io.reactivex.rxjava3.disposables.Disposable current = upstream;
		upstream = gk.c_2.DISPOSED;
		current.dispose();
	}

	@Override
	public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
		// onStart runs only when ObserverHelper.validate accepts the new disposable against the
		// one already held. Otherwise upstream stays unchanged.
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

	/**
	 * Hook that runs once, right after a subscription is accepted. It does nothing by default.
	 */
	public void onStart() {
	}
}
