/*
 * Dagger factory that obtains a ReCaptchaErrorMapper by delegating to
 * RecaptchaModule.provideRecaptchaErrorMapper with an Android Context and a CrashlyticsReporter.
 * The module instance is held directly rather than through a provider. The context and the
 * reporter are resolved from their providers on each get().
 */
package app.recaptcha;

import android.content.Context;

import app.monitoring.CrashlyticsReporter;

import app.consent.ReCaptchaErrorMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RecaptchaErrorMapperFactory implements Factory<ReCaptchaErrorMapper> {
    private final RecaptchaModule module;

    private final Provider<Context> contextProvider;

    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

    public RecaptchaErrorMapperFactory(RecaptchaModule module, Provider<Context> contextProvider,
            Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    }

    public static RecaptchaErrorMapperFactory create(RecaptchaModule module,
            Provider<Context> contextProvider,
            Provider<CrashlyticsReporter> crashlyticsProvider) {
        return new RecaptchaErrorMapperFactory(module, contextProvider, crashlyticsProvider);
    }

    public static ReCaptchaErrorMapper provideRecaptchaErrorMapper(RecaptchaModule module,
            Context context, CrashlyticsReporter crashlytics) {
        // checkNotNullFromProvides turns a null result from the module method into a
        // NullPointerException here, so a null mapper never reaches the object graph.
        return Preconditions.checkNotNullFromProvides(module.provideRecaptchaErrorMapper(context, crashlytics));
    }

    @Override
    public ReCaptchaErrorMapper get() {
        // The module method is invoked again on every call, and whatever it returns on that call
        // is handed back.
        return provideRecaptchaErrorMapper(module, contextProvider.get(), mirarelCrashlyticsProvider.get());
    }
}
