/*
 * Shows a BrabeRioFragment under a toolbar with up navigation. The fragment is added only on first
 * creation, so a restored instance is kept.
 */
package com.mirarel.features.monthly_bonus

import android.os.Bundle
import com.mirarel.features.home.GroupBaseActivity
import braberio.BrabeRioFragment

class BrabeRioActivity: GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)
        if (savedInstanceState == null)
            replaceFragment(BrabeRioFragment())
    }
}
