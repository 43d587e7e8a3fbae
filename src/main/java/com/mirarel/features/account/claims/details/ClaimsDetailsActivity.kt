/*
 * Shows claim details: enables the toolbar's up control, sets the title, and on first creation
 * installs a ClaimDetailsFragment.
 */
package com.mirarel.features.account.claims.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import claimdetails.ui.ClaimDetailsFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class ClaimsDetailsActivity : GroupBaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setToolbarUpEnabled(true)
    title = getString(R.string.claim_details__screen)

    if (savedInstanceState == null) {
      val fragment: Fragment = ClaimDetailsFragment()
      // Passes the launching intent's whole extras bundle, not a single value, as the fragment's
      // arguments.
      fragment.arguments = intent.extras
      replaceFragment(fragment)
    }
  }

  companion object {
    val EXTRA_CLAIM = "EXTRA_CLAIM"
  }
}
