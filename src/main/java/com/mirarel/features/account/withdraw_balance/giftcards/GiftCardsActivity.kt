/*
 * Hosts the gift card list for a cash-out partner: it reads the partner and available balance from
 * the launching intent and, on first creation, shows a GiftCardsFragment built from them.
 */
package com.mirarel.features.account.withdraw_balance.giftcards

import android.os.Bundle
import app.account2.CashOutPartners
import app.cashout.GiftCardsFragment
import com.mirarel.features.home.GroupBaseActivity
import java.io.Serializable

class GiftCardsActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cashOutPartner: Serializable? =
            intent.getSerializableExtra("cashout_partner")
        val availableBalance: Double =
            intent.getDoubleExtra("EXTRA_AVAILABLE_BALANCE", 0.0)

        // The extras are read on every creation but used only here. The partner cast throws if
        // "cashout_partner" is absent, while the balance falls back to 0.0.
        if (savedInstanceState == null) {
            val giftCardsFragment =
                supportFragmentManager.findFragmentByTag(GiftCardsFragment::class.java.name)
                    ?: GiftCardsFragment.newInstance(
                        cashOutPartner as CashOutPartners.CashOutPartner, availableBalance
                    )
            replaceFragment(giftCardsFragment)
        }
    }
}
