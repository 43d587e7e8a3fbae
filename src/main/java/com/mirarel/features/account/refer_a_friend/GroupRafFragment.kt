/*
 * Acts as a routing step for the refer-a-friend tab. When its view is created, it checks the
 * stored token and navigates to either the logged-in or the logged-out destination, then returns
 * the base class's view.
 */
package com.mirarel.features.account.refer_a_friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import base.BaseFragment2
import com.mirarel.R
import com.mirarel.features.home.HomeTab
import javax.inject.Inject
import app.prefs.TokenPrefs

class GroupRafFragment : BaseFragment2() {

  @Inject
  lateinit var tokenStorage: TokenPrefs

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Both branches pass the same screen argument; only the destination differs.
    if (tokenStorage.hasValidToken()) {
      findNavController().navigate(
          R.id.raf,
          bundleOf("screen" to HomeTab.RAF_TAB.value)
      )
    } else {
      findNavController().navigate(
          R.id.loggedOutRaf,
          bundleOf("screen" to HomeTab.RAF_TAB.value)
      )
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }
}
