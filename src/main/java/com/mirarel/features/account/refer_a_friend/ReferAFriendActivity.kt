/*
 * Hosts the refer-a-friend screen with an up-enabled toolbar and title, installing a
 * ReferAFriendFragment only on first creation.
 */
package com.mirarel.features.account.refer_a_friend

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class ReferAFriendActivity : GroupBaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setToolbarUpEnabled(true)
    title = getString(R.string.raf__screen)

    if (savedInstanceState == null) {
      val raf = ReferAFriendFragment::class.java.name
      // Reuses a fragment already registered under the class-name tag; otherwise a new instance is
      // created.
      var rafFrag: Fragment? = supportFragmentManager.findFragmentByTag(raf)
      if (rafFrag == null) {
        rafFrag = ReferAFriendFragment()
      }
      replaceFragment(rafFrag)
    }
  }
}
