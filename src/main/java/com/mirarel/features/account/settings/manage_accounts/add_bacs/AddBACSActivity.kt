/*
 * Hosts the add-or-replace bank account screen, titles it from the bank_account_method extra, and
 * passes all the extras to the fragment.
 */
package com.mirarel.features.account.settings.manage_accounts.add_bacs

import android.os.Bundle
import account.payment.bacs.AddBacsAccountFragment
import com.mirarel.R
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsFragment
import com.mirarel.features.home.GroupBaseActivity
import app.util.Logger2

class AddBACSActivity : GroupBaseActivity() {

    lateinit var loggingProvider: Logger2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent: Bundle? = intent.extras

        // Missing extras are only logged, and the screen still opens with the add title and null
        // arguments.
        if (intent == null)
            loggingProvider.error("Extras Null")

        // Only REPLACE gives the replace title; any other value, or no extras at all, gives the
        // add title.
        title = if (intent?.getSerializable("bank_account_method")
            == ManageAccountsFragment.BankAccountMethod.REPLACE)
            getString(R.string.bacs__replace_bank_account_screen)
        else getString(R.string.bacs__add_bank_account_screen)

        setToolbarUpEnabled(true)

        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.findFragmentByTag(AddBacsAccountFragment::class.java.name)
                    ?: AddBacsAccountFragment()
            fragment.arguments = intent

            replaceFragment(fragment)
        }
    }
}
