/*
 * Hosts the withdrawal screen for one cash-out partner: it sets the title and up navigation, then
 * on first creation shows a WithdrawFragment built from the partner and available balance carried
 * by the launching intent.
 */
package com.mirarel.features.account.withdraw_balance.cash_out_partner

import android.os.Bundle
import app.account2.CashOutPartners
import app.search.WithdrawFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class CashOutPartnerPaymentActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.giftcard__withdraw_screen)

        setToolbarUpEnabled(true)
        if (savedInstanceState == null) {
            // A fragment already tagged with this class name is reused. Otherwise the intent must
            // carry a CashOutPartner under "cashout_partner", or the cast throws. A missing
            // balance becomes 0.0.
            val withdrawFragment =
                (supportFragmentManager.findFragmentByTag(WithdrawFragment::class.java.name)
                    ?: WithdrawFragment.newInstance(
                        intent.getSerializableExtra("cashout_partner") as CashOutPartners.CashOutPartner,
                        intent.getDoubleExtra(
                            "EXTRA_AVAILABLE_BALANCE",
                            0.0
                        )
                    ))
            replaceFragment(withdrawFragment)
        }
    }

}
