/*
 * Routes the user to one home destination. Each time onCreateView runs, it asks TokenPrefs for a
 * valid token and navigates to R.id.home or R.id.loggedOutHome. It then returns the view from
 * BaseFragment2.
 */
package com.mirarel.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.prefs.TokenPrefs
import com.mirarel.R
import base.BaseFragment2
import javax.inject.Inject

/**
 * Navigates to the logged-in or logged-out home depending on whether a valid token is stored
 */
class GroupHomeFragment : BaseFragment2() {

    /**
     * Must be injected before onCreateView, which reads it to choose the destination.
     */
    @Inject
    lateinit var tokenStorage: TokenPrefs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (tokenStorage.hasValidToken()) {
            NavHostFragment.findNavController(this).navigate(R.id.home)
        } else {
            NavHostFragment.findNavController(this).navigate(R.id.loggedOutHome)
        }
        // Navigation is only requested here, and this fragment's own view still comes from the
        // superclass.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
