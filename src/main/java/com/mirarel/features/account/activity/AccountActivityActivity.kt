/*
 * Shows the account activity tabs fragment under an up-enabled toolbar and adds it only on the
 * first creation.
 */
package com.mirarel.features.account.activity

import android.os.Bundle
import accountactivity.AccountActivityTabsFragment
import com.mirarel.features.home.GroupBaseActivity

class AccountActivityActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)

        // On recreation the fragment manager restores the existing fragment, so nothing is
        // replaced here.
        if (null == savedInstanceState) {
            val fragment = supportFragmentManager.findFragmentByTag(AccountActivityTabsFragment::class.java.name)
                ?: AccountActivityTabsFragment()
            replaceFragment(fragment)
        }
    }
}
