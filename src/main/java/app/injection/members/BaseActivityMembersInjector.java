package app.injection.members;

import androidx.lifecycle.l0_2;

import app.injection.AndroidScreenInjector;
import app.monitoring.CrashlyticsReporter;
import app.deeplink.DynamicLinkManager;

import injectors.AndroidInjectionHelper;

import providers.DataStore;

/**
 * Fills four EntryFragment fields from their providers. Every injectMembers call asks each
 * provider once, so whether instances are shared depends on the providers.
 */
public final class BaseActivityMembersInjector implements oj.b_2<EntryFragment> {
	private final DataStore<dagger.android.b_2<Object>> androidInjectorProvider;
	private final DataStore<l0_2.b_2> viewModelFactoryProvider;
	private final DataStore<DynamicLinkManager> mirarelDynamicLinkProvider;
	private final DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider;

	public BaseActivityMembersInjector(DataStore<dagger.android.b_2<Object>> androidInjectorProvider, DataStore<l0_2.b_2> viewModelFactoryProvider, DataStore<DynamicLinkManager> mirarelDynamicLinkProvider, DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.mirarelDynamicLinkProvider = mirarelDynamicLinkProvider;
		this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
	}

	public static oj.b_2<EntryFragment> create(DataStore<dagger.android.b_2<Object>> androidInjectorProvider, DataStore<l0_2.b_2> viewModelFactoryProvider, DataStore<DynamicLinkManager> mirarelDynamicLinkProvider, DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider) {
		return new BaseActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
	}

	/**
	 * Sets this single field directly, for callers that already hold the instance and do not go
	 * through the providers.
	 */
	public static void injectMirarelCrashlytics(EntryFragment fragment, CrashlyticsReporter mirarelCrashlytics) {
		fragment.mirarelCrashlytics = mirarelCrashlytics;
	}

	public static void injectMirarelDynamicLink(EntryFragment fragment, DynamicLinkManager mirarelDynamicLink) {
		fragment.mirarelDynamicLink = mirarelDynamicLink;
	}

	@Override
	public void injectMembers(EntryFragment fragment) {
		// Inherited members are set first, then the fragment's own two fields. Each get() happens
		// here at injection time, not when the injector is constructed.
		AndroidInjectionHelper.injectAndroidInjector(fragment, androidInjectorProvider.get());
		AndroidScreenInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
		injectMirarelDynamicLink(fragment, mirarelDynamicLinkProvider.get());
		injectMirarelCrashlytics(fragment, mirarelCrashlyticsProvider.get());
	}
}
