/*
 * Hosts the membership screens and picks the first fragment from the membership type in the
 * launching intent. It swaps in the benefits, feedback or upgrade fragments when fragments call
 * its show methods. start builds the intent and launches it through the caller's result launcher.
 * Back and the toolbar up arrow both pop the fragment back stack before leaving the activity.
 */
package com.mirarel.features.account.settings.manage_membership

import app.analytics.AnalyticsTracker2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.mirarel.R
import com.mirarel.data.UserType
import com.mirarel.features.home.GroupBaseActivity
import account.membership.AccountTypeFragment
import account.membership.FeedbackDowngradeFragment
import account.membership.PremiumMembershipFragment
import account.membership.PremiumMembershipFragment2
import account.membership.PremiumUpgradeFragment

class ManageMembershipActivity : GroupBaseActivity() {

    companion object {

        const val CURRENT_MEMBERSHIP_EXTRA = "CURRENT_MEMBERSHIP_EXTRA"
        const val RENEWAL_DATE_EXTRA = "RENEWAL_DATE_EXTRA"
        const val MEMBERSHIP_UPGRADED = "MEMBERSHIP_UPGRADED"

        /**
         * Launching through the given ActivityResultLauncher lets the caller receive this
         * activity's result; renewalDate may be null.
         */
        fun start(context: Context,
                  userType: UserType,
                  renewalDate: String?,
                  launcherMembershipRequest: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, ManageMembershipActivity::class.java)
            intent.putExtra(CURRENT_MEMBERSHIP_EXTRA, userType)
            intent.putExtra(RENEWAL_DATE_EXTRA, renewalDate)
            launcherMembershipRequest.launch(intent)
        }
    }

    lateinit var mirarelAnalytics: AnalyticsTracker2

    override fun onBackPressed() {
        val fragmentManager: FragmentManager = supportFragmentManager
        // While the back stack has entries, back returns to the previous membership fragment
        // instead of closing the screen.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.account_type__screen)
        setToolbarUpEnabled(true)
        supportActionBar?.show()

        if (savedInstanceState == null) {
            val type = intent.getSerializableExtra(CURRENT_MEMBERSHIP_EXTRA)
            // BASIC gets AccountTypeFragment and PREMIUM gets PremiumMembershipFragment, both with
            // the extras; any other or missing type gets PremiumUpgradeFragment with no arguments.
            when (type) {
                UserType.BASIC -> {
                    val fragment = AccountTypeFragment()
                    fragment.arguments = intent.extras
                    replaceFragment(fragment)
                }
                UserType.PREMIUM -> {
                    val fragment = PremiumMembershipFragment()
                    fragment.arguments = intent.extras
                    replaceFragment(fragment)
                }
                else -> replaceFragment(PremiumUpgradeFragment())
            }
        }

        // Runs on every creation, including recreation after a configuration change.
        mirarelAnalytics.trackEvent("premium_details")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow goes through onBackPressed, so it pops the back stack just as back does.
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun showFeedbackFragment() {
        val fragment = FeedbackDowngradeFragment()
        fragment.arguments = intent.extras
        replaceFragment(fragment, true, false)
        // The feedback screen is shown without the action bar.
        supportActionBar?.hide()
    }

    fun showPremiumBenefits() {
        val fragment = ExistingBenefitsFragment()
        fragment.arguments = intent.extras
        replaceFragment(fragment, true, false)
    }

    fun showUpgradePremiumV2Fragment() {
        replaceFragment(PremiumMembershipFragment2(), true, false)
    }
}
