/*
 * Hosts BoostsFragment under an up-enabled toolbar and creates it only when there is no saved
 * state.
 */
package com.mirarel.features.account.boosts

import android.os.Bundle
import boosts.BoostsFragment
import com.mirarel.features.home.GroupBaseActivity

class BoostsActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)
        if (null == savedInstanceState) {
            val boostFragment = BoostsFragment()
            // The launcher's intent extras are handed through as the fragment's arguments without
            // change.
            boostFragment.arguments = intent.extras
            replaceFragment(boostFragment)
        }
    }
}
