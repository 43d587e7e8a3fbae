/*
 * Shows merchant details built from an optional title, description and important-things text.
 * start() puts all three into the intent, even when they are null. onCreate forwards the whole
 * extras bundle to a MerchantDetailFragment as its arguments.
 */
package com.mirarel.features.merchant_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.merchant.MerchantDetailFragment
import com.mirarel.features.home.GroupBaseActivity

class WebViewMerchantProfileActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This step is skipped on recreation, so the restored fragment is not swapped for a fresh
        // one without state.
        if (savedInstanceState == null) {
            replaceFragment(MerchantDetailFragment().apply {
                arguments = intent.extras
            })
        }
    }

    companion object {
        /**
         * The keys are private, so callers go through start() instead of building the intent
         * themselves.
         */
        private const val ARG_MERCHANT_PROFILE_TITLE = "title"
        private const val ARG_MERCHANT_PROFILE_DESCRIPTION = "description"
        private const val ARG_MERCHANT_PROFILE_IMPORTANT_THINGS = "important_things"

        fun start(
            context: Context,
            title: String?,
            description: String? = null,
            importantThings: String? = null
        ) {
            context.startActivity(Intent(context, WebViewMerchantProfileActivity::class.java)
                .putExtra(ARG_MERCHANT_PROFILE_TITLE, title)
                .putExtra(ARG_MERCHANT_PROFILE_DESCRIPTION, description)
                .putExtra(ARG_MERCHANT_PROFILE_IMPORTANT_THINGS, importantThings)
            )
        }
    }
}
