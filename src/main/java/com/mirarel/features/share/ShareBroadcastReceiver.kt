/*
 * Turns a share-chooser callback into one analytics event. The page type carried in the intent
 * picks the event name, and the package of the app the user chose is sent as the app_name
 * attribute.
 */
package com.mirarel.features.share

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsTracker2
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class ShareBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var mirarelAnalytics: AnalyticsTracker2

    override fun onReceive(context: Context, intent: Intent) {
        // The base call performs the Dagger injection, so it must run before mirarelAnalytics is
        // read.
        super.onReceive(context, intent)

        val chosenApp = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        val pageType = intent.getStringExtra(PAGE_TYPE)

        // Matches against enum constant names, so the sender must put SharePageType.X.name under
        // PAGE_TYPE. RAF, a missing extra or any other string falls through to the referral event;
        // for example, null gives raf_link_shared.
        val eventName = when (pageType) {
            SharePageType.MERCHANT.name -> "merchant_page_shared"
            SharePageType.COMPARE.name -> "compare_page_shared"
            SharePageType.CAMPAIGN.name -> "campaign_page_shared"
            SharePageType.PROMOTION.name -> "promotion_page_shared"
            else -> "raf_link_shared"
        }

        // With no chosen component, app_name is sent as an empty string rather than left out.
        mirarelAnalytics.trackEvent(
            action = eventName,
            attributes = mapOf(
                "app_name" to (chosenApp?.packageName ?: "")
            )
        )
    }

    companion object {
        const val PAGE_TYPE = "pageType"
        const val PAGE_TYPE_QUERY_PARAM = "?pt="
        const val PAGE_TYPE_QUERY_PARAM_CODE = "pt"
    }
}
