/*
 * Hosts a merchant profile screen. start() puts the merchant name and URL name into the launching
 * intent, and onCreate passes those extras unchanged to a MerchantProfileFragment as its
 * arguments. Leaving with back sets RESULT_OK.
 */
package com.mirarel.features.merchant_profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.merchant.MerchantProfileFragment
import com.mirarel.features.home.GroupBaseActivity

class MerchantProfileActivity : GroupBaseActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the one already added.
        if (savedInstanceState == null) {
            replaceFragment(MerchantProfileFragment().apply {
                arguments = intent.extras
            })
        }
    }

    companion object {
        const val URL_NAME: String = "URL_NAME"
        const val MERCHANT_NAME: String = "MERCHANT_NAME"
        const val SIGN_IN_FROM_MERCHANT = "sign_in_merchant"

        fun start(context: Context, merchantName: String, urlName: String) {
            context.startActivity(Intent(context, MerchantProfileActivity::class.java).putExtra(
                MERCHANT_NAME,
                merchantName
            ).putExtra(URL_NAME, urlName))
        }
    }
}
