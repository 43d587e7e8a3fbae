/*
 * Hosts the marketing preferences screen: it sets the title and up navigation, then shows the
 * preferences fragment.
 */
package com.mirarel.features.account.settings.marketing_preferences;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mirarel.R;
import com.mirarel.features.home.BaseActivity;

public final class MarketingPreferencesActivity
		extends BaseActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(getString(R.string.manage_preferences_title));
		setToolbarUpEnabled(true);

		// On recreation the fragment manager restores the fragment itself, so adding one only on
		// first creation avoids a second copy.
		if (savedInstanceState == null) {
			Fragment fragment = getSupportFragmentManager().findFragmentByTag(ManagePreferencesFragment.class.getName());
			if (fragment == null) {
				fragment = ManagePreferencesFragment.Companion.newInstance();
			}
			replaceFragment(fragment);
		}
	}
}
