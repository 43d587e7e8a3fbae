/*
 * Shows the account statement screen. On first creation it passes the launching intent's extras to
 * the statement fragment as its arguments.
 */
package com.mirarel.features.account.statement

import android.os.Bundle
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity
import statement.AccountStatementFragment

class AccountStatementActivity : GroupBaseActivity() {

    companion object {
        /**
         * Key under which a caller can pass the account balance in the launching intent, and so on
         * to the fragment.
         */
        const val EXTRA_ACCOUNT_BALANCE = "EXTRA_ACCOUNT_BALANCE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.statement__screen)
        setToolbarUpEnabled(true)

        if (savedInstanceState == null) {
            val accountStatementFragment = supportFragmentManager.findFragmentByTag(AccountStatementFragment::class.java.name)
                ?: AccountStatementFragment()

            // The fragment gets the same extras bundle as the intent. It is null if the intent was
            // started without extras.
            accountStatementFragment.arguments = intent.extras

            replaceFragment(accountStatementFragment)
        }
    }
}
