/*
 * Dagger factory for ExistingBenefitsViewModel, which takes no dependencies, so one shared factory
 * instance is enough. create returns the holder's instance, built when the holder class is first
 * used, while every get still makes a new view model.
 */
package account.membership;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory<ExistingBenefitsViewModel> {

    public static final class SingletonHolder {
        private static final SimpleFactory INSTANCE = new SimpleFactory();

        private SingletonHolder() {
        }

        public static SimpleFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SimpleFactory create() {
        return SingletonHolder.getInstance();
    }

    public static ExistingBenefitsViewModel newInstance() {
        return new ExistingBenefitsViewModel();
    }

    @Override
    public ExistingBenefitsViewModel get() {
        return newInstance();
    }

}
