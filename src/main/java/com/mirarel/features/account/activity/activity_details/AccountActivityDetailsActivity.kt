/*
 * Shows the details of one AccountActivity, which arrives as a serializable intent extra. The
 * activity sets an up-enabled toolbar and a fixed title, then builds the details fragment from
 * that extra on the first creation only.
 */
package com.mirarel.features.account.activity.activity_details

import android.os.Bundle
import app.survey.AccountActivityDetailsFragment
import com.mirarel.R
import com.mirarel.data.model.AccountActivity
import com.mirarel.features.home.GroupBaseActivity

class AccountActivityDetailsActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)
        title = getString(R.string.activity_details__screen)

        if (null == savedInstanceState) {
            // Callers must put an AccountActivity under EXTRA_USER_ACTIVITY, because a missing
            // extra or one of another type makes the non-null cast throw.
            val fragment = supportFragmentManager.findFragmentByTag(AccountActivityDetailsFragment::class.java.name)
                ?: AccountActivityDetailsFragment.newInstance(
                    intent?.getSerializableExtra(EXTRA_USER_ACTIVITY) as AccountActivity
                )
            replaceFragment(fragment)
        }
    }

    companion object {
        /**
         * This is the intent extra key that onCreate reads to find the activity to display.
         */
        const val EXTRA_USER_ACTIVITY = "EXTRA_USER_ACTIVITY"
    }
}
