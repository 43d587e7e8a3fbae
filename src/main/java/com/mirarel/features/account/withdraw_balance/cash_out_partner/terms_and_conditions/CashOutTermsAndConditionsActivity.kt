/*
 * Shows the withdrawal terms screen: it sets the title and up navigation and, on first creation,
 * hands the launching intent's extras to a TermsAndConditionsFragment as its arguments.
 */
package com.mirarel.features.account.withdraw_balance.cash_out_partner.terms_and_conditions

import android.os.Bundle
import app.activity.inject.TermsAndConditionsFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class CashOutTermsAndConditionsActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.withdraw_terms__screen)

        setToolbarUpEnabled(true)

        // Skipped on recreation, when the fragment manager restores the fragment from saved state.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.findFragmentByTag(TermsAndConditionsFragment::class.java.name)
                ?: TermsAndConditionsFragment()
            fragment.arguments = intent.extras
            replaceFragment(fragment)
        }
    }

}
