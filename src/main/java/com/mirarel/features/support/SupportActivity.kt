package com.mirarel.features.support

import android.os.Bundle
import com.mirarel.features.home.GroupBaseActivity

/**
 * Hosts the support screen as a fragment inside the shared group layout.
 */
class SupportActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)

        // After recreation the system restores the existing fragment, so it is added only on first
        // creation.
        if (savedInstanceState == null) {
            replaceFragment(SupportFragment())
        }
    }
}
