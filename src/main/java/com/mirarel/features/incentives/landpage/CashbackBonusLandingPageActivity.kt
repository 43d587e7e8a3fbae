/*
 * Hosts the bonus landing fragment for one campaign: start puts the campaign id into the intent
 * extras, and onCreate hands all of those extras to the fragment as its arguments.
 */
package com.mirarel.features.incentives.landpage

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

import app.incentives.BonusLandingFragment

class CashbackBonusLandingPageActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.bonus_landing__screen)

        if (savedInstanceState == null) {
            // Reuses a fragment already registered under its class-name tag; otherwise it creates
            // a new one.
            val fragment: Fragment =
                supportFragmentManager.findFragmentByTag(BonusLandingFragment::class.java.name)
                    ?: BonusLandingFragment()
            fragment.arguments = intent.extras
            replaceFragment(fragment)
        }
    }

    companion object {
        /**
         * Extra key for the campaign id; lookups must use this constant rather than a retyped
         * string.
         */
        const val CAMPAIGN_ID_KEY = " campaign_id"
        fun start(context: Context, campaignId: String) {
            context.startActivity(
                Intent(context, CashbackBonusLandingPageActivity::class.java).putExtra(
                    CAMPAIGN_ID_KEY, campaignId
                )
            )
        }
    }
}
