/*
 * Serves one shared Flags object, built when FeatureFlags is constructed and held behind a
 * memoized supplier; static isEnabled reads it through INSTANCE.
 */
package app.data;

public final class FeatureFlags implements Supplier<Flags> {
    private static final FeatureFlags INSTANCE = new FeatureFlags();
    private final Supplier<Flags> supplier;

    public FeatureFlags() {
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(new FlagsFactory()));
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final Flags get() {
        return this.supplier.get();
    }
}
