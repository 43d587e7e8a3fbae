/*
 * Base class for completion-only observers that also act as a Disposable. The upstream is kept in
 * an AtomicReference, so dispose, isDisposed and onSubscribe all read and replace it atomically.
 * Subclasses supply onComplete and onError.
 */
package app.rx.observers;

import helpers.ObserverHelper;

import java.util.concurrent.atomic.AtomicReference;

import reactive.CompletionObserver;

public abstract class CompletableDisposableObserver implements CompletionObserver, io.reactivex.rxjava3.disposables.Disposable {
	public final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> upstream;

	public CompletableDisposableObserver() {
		upstream = new AtomicReference<>();
	}

	@Override
	public final void dispose() {
		gk.c_2.dispose(upstream);
	}

	@Override
	public final boolean isDisposed() {
		// Returns true only while the reference holds the gk.c_2.DISPOSED marker.
		return upstream.get() == gk.c_2.DISPOSED;
	}

	@Override
	public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
		// onStart runs only if ObserverHelper.setOnce accepts the disposable into the reference.
		// When it is rejected, nothing else happens here.
		if (ObserverHelper.setOnce(upstream, disposable, this.getClass())) {
			this.onStart();
		}

	}

	@Override
	public abstract void onComplete();

	@Override
	public abstract void onError(Throwable error);

	/**
	 * Hook that runs once, after the first accepted subscription. It does nothing unless a
	 * subclass overrides it.
	 */
	public void onStart() {
	}
}
