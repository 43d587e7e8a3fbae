/*
 * Hosts promotions in a PromotionsFragment under a toolbar with up navigation, passing the
 * launching intent's extras to it as arguments.
 */
package com.mirarel.features.promotions

import android.os.Bundle
import app.promotions2.PromotionsFragment
import com.mirarel.features.home.GroupBaseActivity

class PromotionsActivity: GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)
        if (savedInstanceState == null) {
            // Reuses a fragment tagged with the class name if one exists, otherwise creates a new
            // one. Either way, its arguments are then set to the intent extras.
            val promotionsFragment =
                supportFragmentManager.findFragmentByTag(PromotionsFragment::class.java.name) ?: PromotionsFragment()
            promotionsFragment.arguments = intent.extras
            replaceFragment(promotionsFragment)
        }
    }
}
