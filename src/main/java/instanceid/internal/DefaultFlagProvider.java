/*
 * Flag provider whose supplier yields true for every flag lookup, whatever name or default is
 * passed.
 */
package instanceid.internal;

public final class DefaultFlagProvider extends FlagProvider {
    @Override
    public final Supplier<Boolean> getBooleanFlag(String flagName, boolean defaultValue) {
        return new ConstantSupplier<>(Boolean.valueOf(true), null);
    }
}
