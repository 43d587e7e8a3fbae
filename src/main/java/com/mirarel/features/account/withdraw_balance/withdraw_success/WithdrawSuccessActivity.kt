package com.mirarel.features.account.withdraw_balance.withdraw_success

import android.content.Intent
import android.os.Bundle
import app.review.factories.WithdrawSuccessFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity
import com.mirarel.features.main.MainActivity

class WithdrawSuccessActivity : GroupBaseActivity() {

    /**
     * Clearing the task drops the withdraw screens from the back stack, so MainActivity becomes
     * the only screen and back cannot return to the payment flow.
     */
    private fun goToHomeScreen() {
        val intent = Intent(this, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)
    }

    /**
     * super finishes this activity first. The home screen then starts as a fresh task rather than
     * returning to the previous one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goToHomeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.payment_confirmation__screen)

        // Don't load the initial Fragment if the Activity is being re-created from a previous save
        // state
        if (savedInstanceState == null) {
            // check if withdraw success fragment was already added
            val withdrawSuccessFragment = supportFragmentManager.findFragmentByTag(WithdrawSuccessFragment::class.java.name)
                // if it wasn't found, create a new one...
                ?: let {
                    // ...and pass the intent extras to the fragment
                    val withdrawSuccessFragment = WithdrawSuccessFragment()
                    // Arguments are only set on a newly created fragment. A fragment found by tag
                    // keeps the arguments it already had.
                    withdrawSuccessFragment.arguments = intent.extras
                    withdrawSuccessFragment
                }

            replaceFragment(withdrawSuccessFragment)
        }
    }
}
