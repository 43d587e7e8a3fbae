/*
 * Abstract source of boolean flag suppliers, with one lazily created instance shared by the whole
 * process.
 */
package instanceid.internal;

public abstract class FlagProvider {
    private static FlagProvider instance;

    public abstract Supplier<Boolean> getBooleanFlag(String flagName, boolean defaultValue);

    /**
     * Synchronized so that concurrent first calls create only one DefaultFlagProvider; every later
     * call returns that same object.
     */
    public static synchronized FlagProvider getInstance() {
        if (instance == null) {
            instance = new DefaultFlagProvider();
        }
        return instance;
    }
}
