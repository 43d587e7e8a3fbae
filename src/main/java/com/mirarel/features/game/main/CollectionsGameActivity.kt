/*
 * Shows the collections game screen with a titled, Up-enabled toolbar. It places
 * CollectionsGameFragment into the shared container only when there is no saved state.
 */
package com.mirarel.features.game.main

import android.os.Bundle
import app.collection.CollectionsGameFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class CollectionsGameActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.game__screen)
        setToolbarUpEnabled(true)

        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.findFragmentByTag(CollectionsGameFragment::class.java.name)

            replaceFragment(fragment ?: CollectionsGameFragment.newInstance())
        }
    }
}
