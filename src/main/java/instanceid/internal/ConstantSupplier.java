/*
 * Supplier that returns the same value, fixed at construction, on every get call.
 */
package instanceid.internal;

public final class ConstantSupplier<T> implements Supplier<T> {
    private final T value;

    private ConstantSupplier(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return this.value;
    }

    // Lets other classes reach the private constructor.
    public ConstantSupplier(Object value, ConstructorMarker marker) {
        // The cast is unchecked, so a value of the wrong type only fails when a caller uses the
        // result of get as T.
        this((T) value);
    }
}
