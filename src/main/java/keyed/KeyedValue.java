package keyed;

import io.reactivex.rxjava3.core.Observable;

/**
 * A source of values tagged with a key.
 */
public abstract class KeyedValue<K, T> extends Observable<T> {
    /**
     * Fixed at construction. The field and getKey() always return the same value.
     */
    public final K key;

    public KeyedValue(K key) {
        this.key = key;
    }

    public K getKey() {
        return key;
    }
}
