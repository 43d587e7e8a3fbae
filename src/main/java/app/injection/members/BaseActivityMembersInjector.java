/*
 * Fills the dependency fields of an EntryFragment: the Android injector, the view model factory, a
 * DynamicLinkManager and a CrashlyticsReporter. Four providers are held from construction. On
 * every injectMembers call, one value is taken from each provider and assigned in a fixed order.
 * The shared base-class helpers set the first two fields, and the two static setters here set the
 * fragment's own fields.
 */
package app.injection.members;

import androidx.lifecycle.ViewModelProvider;

import app.injection.AndroidScreenInjector;
import app.monitoring.CrashlyticsReporter;
import app.deeplink.DynamicLinkManager;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<EntryFragment> {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
	private final Provider<DynamicLinkManager> mirarelDynamicLinkProvider;
	private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

	public BaseActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DynamicLinkManager> mirarelDynamicLinkProvider, Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.mirarelDynamicLinkProvider = mirarelDynamicLinkProvider;
		this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
	}

	/**
	 * Does the same as the constructor, but returns the injector typed as the MembersInjector
	 * interface.
	 */
	public static MembersInjector<EntryFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DynamicLinkManager> mirarelDynamicLinkProvider, Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
		return new BaseActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
	}

	/**
	 * Writes straight into the fragment's field, so the field must be reachable from this package.
	 * This lets a caller set the reporter without supplying the other three values.
	 */
	public static void injectMirarelCrashlytics(EntryFragment fragment, CrashlyticsReporter mirarelCrashlytics) {
		fragment.mirarelCrashlytics = mirarelCrashlytics;
	}

	/**
	 * Like the crash reporter setter, this assigns the field directly and can be used on its own.
	 */
	public static void injectMirarelDynamicLink(EntryFragment fragment, DynamicLinkManager mirarelDynamicLink) {
		fragment.mirarelDynamicLink = mirarelDynamicLink;
	}

	@Override
	public void injectMembers(EntryFragment fragment) {
		// Fields are set in this order: Android injector, view model factory, dynamic link
		// manager, crash reporter. A provider that throws leaves every later field unset. Each
		// provider's get() runs again on every injection.
		DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjectorProvider.get());
		AndroidScreenInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
		injectMirarelDynamicLink(fragment, mirarelDynamicLinkProvider.get());
		injectMirarelCrashlytics(fragment, mirarelCrashlyticsProvider.get());
	}
}
