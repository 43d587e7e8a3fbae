/*
 * Dagger factory that builds a new CaptchaManager from the provided Context on each get, with no
 * instance cached; newInstance does the construction and can be called directly with a Context.
 */
package app.captcha;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<CaptchaManager> {

    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static CaptchaManager newInstance(Context context) {
        return new CaptchaManager(context);
    }

    @Override
    public CaptchaManager get() {
        return newInstance(contextProvider.get());
    }
}
