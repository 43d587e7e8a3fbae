/*
 * Hosts the account management screen, hands the launching intent's extras to its fragment, and
 * asks that fragment to refresh when the activity receives a new intent.
 */
package com.mirarel.features.account.settings.manage_accounts

import android.content.Intent
import android.os.Bundle
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class ManageAccountsActivity : GroupBaseActivity() {

    private var mFragment: ManageAccountsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.accounts__screen)
        setToolbarUpEnabled(true)

        if (savedInstanceState == null) {
            mFragment = (supportFragmentManager.findFragmentByTag(ManageAccountsFragment::class.java.name)
                as ManageAccountsFragment?) ?: ManageAccountsFragment()
            // The extras become the fragment's arguments and may be null.
            mFragment?.arguments = intent.extras
            replaceFragment(mFragment!!)
        }
    }
    /**
     * Only the fragment held in mFragment is refreshed, and that field is assigned on first
     * creation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mFragment?.doRefresh()
    }
}
