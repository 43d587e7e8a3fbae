/*
 * Hosts the in-app feedback screen in an activity with an up-enabled toolbar and a
 * FeedbackFragment.
 */
package com.mirarel.features.support.feedback

import android.os.Bundle
import app.feedback2.FeedbackFragment
import com.mirarel.features.home.GroupBaseActivity

class SendAppFeedbackActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)

        // On recreation the system restores the earlier fragment, so a new one is created only
        // when there is no saved state.
        if (savedInstanceState == null) {
            replaceFragment(FeedbackFragment())
        }
    }
}
