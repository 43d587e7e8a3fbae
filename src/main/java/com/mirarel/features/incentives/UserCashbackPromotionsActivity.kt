/*
 * Hosts the cashback promotions fragment in the shared group base screen, with an up button and a
 * localized title; the start helper launches it from another activity.
 */
package com.mirarel.features.incentives

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

import app.promotions.CashBackPromotionsFragment

class UserCashbackPromotionsActivity : GroupBaseActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UserCashbackPromotionsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)
        title = getString(R.string.bonus__screen)
        // The fragment is added only on a fresh launch, so recreation keeps the restored one.
        if (savedInstanceState == null) {
            replaceFragment(CashBackPromotionsFragment())
        }
    }
}
