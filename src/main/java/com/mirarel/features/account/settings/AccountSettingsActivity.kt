/*
 * Hosts the account settings screen: it sets the title and up arrow, then on first creation shows
 * the settings fragment, reusing one already registered under its class-name tag.
 */
package com.mirarel.features.account.settings

import accountsettings.AccountSettingsFragment
import android.os.Bundle
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class AccountSettingsActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.settings__screen)
        setToolbarUpEnabled(true)

        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.findFragmentByTag(AccountSettingsFragment::class.java.name)
                ?: AccountSettingsFragment()

            replaceFragment(fragment)
        }
    }
}
