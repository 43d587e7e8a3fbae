/*
 * Shows BoostsDetailFragment for a Boosts object that is read from the "boosts" intent extra on
 * the first creation.
 */
package com.mirarel.features.account.boosts

import android.os.Bundle
import boosts.BoostsDetailFragment
import com.mirarel.data.remote.model.responses.Boosts
import com.mirarel.features.home.GroupBaseActivity

class BoostsDetailActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)
        if (null == savedInstanceState) {
            val fragment = supportFragmentManager.findFragmentByTag(BoostsDetailFragment::class.java.name)
                ?: BoostsDetailFragment.newInstance(intent?.getSerializableExtra("boosts") as? Boosts)
            replaceFragment(fragment)
        }
    }
}
