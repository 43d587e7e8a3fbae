/*
 * The create method returns the single factory kept in InstanceHolder, built when that holder
 * class is first loaded. Each get or newInstance call then makes a new HashLinkHolder, so callers
 * never share one.
 */
package app.di.factory;

import dagger.internal.Factory;

/**
 * Stateless factory for HashLinkHolder
 */
public final class StatelessFactory implements Factory<HashLinkHolder> {

    public static StatelessFactory create() {
        return InstanceHolder.getInstance();
    }

    @Override
    public HashLinkHolder get() {
        return newInstance();
    }

    public static HashLinkHolder newInstance() {
        return new HashLinkHolder();
    }

    public static final class InstanceHolder {
        private static final StatelessFactory INSTANCE = new StatelessFactory();

        private InstanceHolder() {}

        public static StatelessFactory getInstance() {
            return INSTANCE;
        }
    }
}
