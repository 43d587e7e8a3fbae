package com.mirarel.features.account.withdraw_balance.withdraw_funds

import android.os.Bundle
import app.account2.SerializableModel
import com.mirarel.R
import com.mirarel.data.model.BankAccount
import com.mirarel.data.model.PayPalAccount
import com.mirarel.features.home.GroupBaseActivity
import withdraw.WithdrawFundsFragment

class WithdrawFundsActivity : GroupBaseActivity() {

    /**
     * A missing extra falls back to an empty BankAccount, so the screen then gets the bank
     * transfer title.
     */
    private val paymentMethod by lazy {
        intent?.getSerializableExtra("EXTRA_PAYMENT_ACCOUNT") as SerializableModel?
            ?: BankAccount("", "", 0.0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any other SerializableModel subtype leaves the title unchanged.
        when (paymentMethod) {
            is BankAccount -> {
                title = getString(R.string.withdraw_bacs__screen)
            }

            is PayPalAccount -> {
                title = getString(R.string.withdraw_paypal__screen)
            }
        }

        setToolbarUpEnabled(true)

        // Don't load the initial Fragment if the Activity is being re-created from a previous save
        // state
        if (savedInstanceState == null) {
            // check if withdraw funds fragment was already added
            val withdrawFundsFragment = supportFragmentManager.findFragmentByTag(WithdrawFundsFragment::class.java.name)
                // if it wasn't found, create a new one...
                ?: WithdrawFundsFragment()

            // lastly, pass the intent extras to the fragment
            withdrawFundsFragment.arguments = intent.extras

            // The extras are assigned before the replace, so the fragment has its arguments when
            // it is first attached.
            replaceFragment(withdrawFundsFragment)
        }
    }
}
