/*
 * Shows the referral terms. start launches this activity with the terms string under
 * ARG_RAF_TERMS, and on first creation the whole extras bundle becomes the ReferralTermsFragment's
 * arguments.
 */
package com.mirarel.features.account.refer_a_friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity
import app.referral.ReferralTermsFragment

class WebViewReferAFriendTermsActivity : GroupBaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    title = getString(R.string.raf__terms_title)
    setToolbarUpEnabled(true)

    if (savedInstanceState == null) {
      val url = intent.extras
      val fragment = ReferralTermsFragment()
      fragment.arguments = url
      replaceFragment(fragment)
    }
  }

  companion object {
    const val ARG_RAF_TERMS = "terms"

    /**
     * A null terms value is still put as the extra, so the key is present with a null value.
     */
    fun start(
        context: Context,
        terms: String?
    ) {
      context.startActivity(
          Intent(context, WebViewReferAFriendTermsActivity::class.java)
              .putExtra(ARG_RAF_TERMS, terms)
      )
    }
  }
}
