package com.mirarel.features.account.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import base.BaseFragment2
import com.mirarel.R
import com.mirarel.features.home.HomeTab
import app.prefs.TokenPrefs

/**
 * Group fragment for the account tab.
 * Navigates to the account destination when a valid token is stored,
 * otherwise to the logged-out account destination.
 */
class GroupAccountFragment : BaseFragment2() {

    /**
     * Must be assigned before onCreateView runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tokenStorage: TokenPrefs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both destinations get the same "screen" argument, set to the account tab's value.
        val args = bundleOf("screen" to HomeTab.ACCOUNT_TAB.value)
        if (tokenStorage.hasValidToken()) {
            findNavController().navigate(R.id.account, args)
        } else {
            findNavController().navigate(R.id.loggedOutAccount, args)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
