/*
 * The create method hands out one shared factory, held by InstanceHolder and built when that
 * holder class is first loaded. The get and newInstance methods build a new
 * ClaimTransactionsViewModel on each call, so sharing the factory never shares view models.
 */
package app.claims.ui;

import dagger.internal.Factory;

/**
 * Stateless factory for ClaimTransactionsViewModel
 */
public final class NewInstanceFactory implements Factory<ClaimTransactionsViewModel> {

    public static NewInstanceFactory create() {
        return NewInstanceFactory.InstanceHolder.getInstance();
    }

    @Override
    public ClaimTransactionsViewModel get() {
        return newInstance();
    }

    public static ClaimTransactionsViewModel newInstance() {
        return new ClaimTransactionsViewModel();
    }

    public static final class InstanceHolder {
        private static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

        private InstanceHolder() {}

        public static NewInstanceFactory getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
