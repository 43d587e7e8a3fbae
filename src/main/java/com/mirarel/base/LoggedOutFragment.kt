/*
 * Entry screen for signed-out users. The guest browsing button is hidden, and the join and sign-in
 * buttons each open their activity, carrying this fragment's arguments, and then report the click
 * through the view model. The base class builds the view through the binding and layout overrides
 * at the bottom.
 */
package com.mirarel.base

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.injection.BaseConsentFragment
import app.injection.LoggedOutTracker

import app.list.clickWithThrottle
import app.list.gone

import app.ui.binding.FragmentEntryBinding

import com.mirarel.R
import com.mirarel.features.sign_join.join_us.JoinActivity
import com.mirarel.features.sign_join.sign_in.LoginActivity

class LoggedOutFragment : BaseConsentFragment<FragmentEntryBinding>() {

  /**
   * Created lazily with the base class's factory, so it is first built when a button is clicked.
   */
  private val viewModel by viewModels<LoggedOutTracker>() { viewModelFactory }

  private fun showJoinScreen() {
    val intent = Intent(lifecycleActivity, JoinActivity::class.java)
    // Forwarding the arguments hands any extras this fragment was opened with to the next screen;
    // with null arguments the intent carries no extras.
    if (arguments != null) {
      intent.putExtras(arguments!!)
    }
    startActivity(intent)
  }

  private fun showLoginScreen() {
    val intent = Intent(lifecycleActivity, LoginActivity::class.java)
    if (arguments != null) {
      intent.putExtras(arguments!!)
    }
    startActivity(intent)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.browseAsGuestBtn.gone()
    // Because of also, tracking runs only after startActivity has returned without throwing.
    binding.joinUsBtn.clickWithThrottle { showJoinScreen().also { viewModel.trackOnJoinClicked() } }
    binding.signInBtn.clickWithThrottle { showLoginScreen().also { viewModel.trackOnLoginClicked() } }
  }

  override fun initBinding(view: View) = FragmentEntryBinding.bind(view)

  override fun getContentLayoutId() = R.layout.fragment_entry

  companion object {
    const val SCREEN_TAB = "screen"
  }
}
