/*
 * Hosts the deactivate-account screen with a close icon in place of the up arrow, and shows the
 * deactivate fragment on first creation.
 */
package com.mirarel.features.account.settings.deactivate_account

import android.os.Bundle
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity
import app.injection2.DeactivateAccountFragment

class DeactivateAccountActivity : GroupBaseActivity() {

    private var fragmentDeactivate: DeactivateAccountFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.deactivate_account__screen)
        setToolbarUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
        // On recreation the fragment manager restores the fragment itself, so the field stays null
        // and no replacement is made.
        if (savedInstanceState == null) {
            fragmentDeactivate = (supportFragmentManager.findFragmentByTag(DeactivateAccountFragment::class.java.name)
                    as DeactivateAccountFragment?) ?: DeactivateAccountFragment()

            replaceFragment(fragmentDeactivate!!)
        }
    }
}
