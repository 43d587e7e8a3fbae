/*
 * Hosts the voucher screen for one collection. The id comes from the launching intent under
 * COLLECTION_ID and is passed to VoucherGameFragment on first creation.
 */
package com.mirarel.features.game.details

import android.os.Bundle
import app.collectible.VoucherGameFragment
import com.mirarel.features.home.GroupBaseActivity

class VoucherDetailsActivity : GroupBaseActivity() {

    companion object {
        /**
         * Intent extra key; callers put the collection id as an Int.
         */
        const val COLLECTION_ID = "collectionId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            // A missing extra, or a null intent, gives 0, which newInstance receives as is.
            val fragment = supportFragmentManager.findFragmentByTag(VoucherGameFragment::class.java.name)
                    ?: VoucherGameFragment.newInstance(intent?.getIntExtra(COLLECTION_ID, 0) ?: 0)

            replaceFragment(fragment)
        }
    }
}
