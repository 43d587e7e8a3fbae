/*
 * Hosts the join-or-sign-in fragment behind a close-icon up button and logs how the user leaves.
 * System back and the toolbar close each send their own event, both labelled
 * merchant_profile_logged_out.
 */
package com.mirarel.features.sign_join.entry

import android.os.Bundle
import android.view.MenuItem
import app.analytics.AnalyticsTracker2
import app.injection.members.JoinOrSignInFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity
import javax.inject.Inject

class JoinUsOrSignInActivity : GroupBaseActivity() {

    @Inject
    lateinit var mirarelAnalytics: AnalyticsTracker2

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)

        if (savedInstanceState == null) {
            // The launch extras become the fragment's arguments. This runs only on first creation,
            // because a recreated activity gets its fragment back from saved state.
            replaceFragment(JoinOrSignInFragment().apply { arguments = getIntent().extras })
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the superclass back handling, so it is still sent when that call finishes the
        // activity.
        mirarelAnalytics.trackEvent(action = "back_button_clicked", attributes = mapOf("label" to "merchant_profile_logged_out"))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Close finishes directly instead of going through onBackPressed, so only close_clicked is
        // sent and not the back event.
        return if (item.itemId == android.R.id.home) {
            mirarelAnalytics.trackEvent(action = "close_clicked", attributes = mapOf("label" to "merchant_profile_logged_out"))
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
