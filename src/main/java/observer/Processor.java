package observer;

import observer.b_2;
import observer.c_2;
import observer.d_2;

/**
 * A processor is both an observer (it subscribes to items) and an
 * observable (it propagates items).
 */
public interface Processor<T, R> extends c_2<T>, b_2<R> {
    @Override
    void onSubscribe(d_2 subscription);

    @Override
    void onNext(T item);

    @Override
    void onError(Throwable error);

    @Override
    void onComplete();

    @Override
    void subscribe(c_2<? super T> subscription);
}
