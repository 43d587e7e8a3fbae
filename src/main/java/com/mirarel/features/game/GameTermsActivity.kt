/*
 * Shows the collectibles terms screen with an Up-enabled toolbar, putting GameTermsFragment into
 * the shared container the first time the activity is created.
 */
package com.mirarel.features.game

import android.os.Bundle
import app.game.GameTermsFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class GameTermsActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)
        title = getString(R.string.collectibles_terms__screen)

        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.findFragmentByTag(GameTermsFragment::class.java.name)
            // replaceFragment returns false and changes nothing when a fragment with this
            // class-name tag is already attached.
            replaceFragment(fragment ?: GameTermsFragment.newInstance())
        }
    }
}
