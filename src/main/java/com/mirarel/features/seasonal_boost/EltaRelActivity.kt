/*
 * Shows EltaRelFragment with an up button, adding it only when there is no saved state so it is
 * not added again on recreation.
 */
package com.mirarel.features.seasonal_boost

import android.os.Bundle
import com.mirarel.features.home.GroupBaseActivity
import app.bonus.EltaRelFragment

class EltaRelActivity : GroupBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)
        if (savedInstanceState == null) {
            replaceFragment(EltaRelFragment())
        }
    }
}
