/*
 * Hosts the details screen for one collectible. The id comes from the launching intent under
 * COLLECTIBLE_ID and is handed to CollectibleDetailsFragment on first creation.
 */
package com.mirarel.features.game.details

import android.os.Bundle
import app.collectible.CollectibleDetailsFragment
import com.mirarel.features.home.GroupBaseActivity

class CollectibleDetailsActivity : GroupBaseActivity() {

    companion object {
        /**
         * Intent extra key; callers put the collectible id as an Int.
         */
        const val COLLECTIBLE_ID = "collectibleId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            // A missing extra, or a null intent, gives 0, which newInstance receives as is.
            val collectibleDetailsFragment = supportFragmentManager.findFragmentByTag(CollectibleDetailsFragment::class.java.name)
                    ?: CollectibleDetailsFragment.newInstance(intent?.getIntExtra(COLLECTIBLE_ID, 0) ?: 0)

            replaceFragment(collectibleDetailsFragment)
        }
    }
}
