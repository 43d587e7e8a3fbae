/*
 * Shows the account summary. On first creation it adds the summary fragment with the launching
 * intent's extras as its arguments.
 */
package com.mirarel.features.account.summary

import android.os.Bundle
import com.mirarel.features.home.GroupBaseActivity

class AccountSummaryActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            // A new fragment is made each time, with no lookup by tag.
            val accountFragment = AccountSummaryFragment()
            accountFragment.arguments = intent.extras

            replaceFragment(accountFragment)
        }
    }
}
