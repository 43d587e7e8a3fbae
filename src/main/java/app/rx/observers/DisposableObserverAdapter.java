/*
 * Base class for event observers that can also be disposed from outside. The upstream Disposable
 * sits in an AtomicReference shared by dispose, isDisposed and onSubscribe, so each of them reads
 * or swaps it atomically. Subclasses supply onNext, onError and onComplete.
 */
package app.rx.observers;

import helpers.ObserverHelper;

import java.util.concurrent.atomic.AtomicReference;

import reactive.EventObserver;

public abstract class DisposableObserverAdapter<T> implements EventObserver<T>, io.reactivex.rxjava3.disposables.Disposable {
    public final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> upstream;

    public DisposableObserverAdapter() {
        upstream = new AtomicReference<>();
    }

    @Override
    public final void dispose() {
        gk.c_2.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means the reference currently holds the gk.c_2.DISPOSED marker. Any other
        // content counts as active.
        return upstream.get() == gk.c_2.DISPOSED;
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        // onStart runs only when ObserverHelper.setOnce stores this disposable. A rejected one
        // does not trigger it.
        if (ObserverHelper.setOnce(upstream, disposable, this.getClass())) {
            this.onStart();
        }

    }

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable error);

    @Override
    public abstract void onNext(T value);

    /**
     * Runs after a subscription is accepted and before any events this class receives. It is empty
     * by default.
     */
    public void onStart() {
    }
}
