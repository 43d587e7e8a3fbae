package com.mirarel.features.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.feedback.CustomTabsLauncher
import app.list.visible
import app.ui.binding.ActivityWithoutDrawerBinding
import com.mirarel.R
import com.mirarel.data.model.UserDetails
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import app.util.DeviceInfo

/**
 * Shared shell for the feature activities. onCreate inflates a layout with a toolbar, an app bar
 * and a container. Subclasses call super.onCreate first, then set the title, the Up state and the
 * fragment. Each fragment is tagged with its class name, so at most one per class can be attached,
 * and a repeat call returns false. The class also moves views into the app bar with an animation,
 * opens the support page in a custom tab and opens the Intercom messenger.
 */
abstract class GroupBaseActivity : BaseDaggerActivity() {

    /**
     * Set in onCreate; calling replaceFragment, setToolbarUpEnabled or the app bar helpers before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var activityBinding: ActivityWithoutDrawerBinding

    companion object {
        /**
         * Milliseconds for the AutoTransition run on the app bar.
         */
        private const val TRANSITION_DURATION = 200L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = ActivityWithoutDrawerBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        setSupportActionBar(activityBinding.toolbar)
    }

    /**
     * Default used by every screen here: the new fragment is not added to the back stack, and any
     * existing entries are cleared first.
     */
    fun replaceFragment(fragment: Fragment) = replaceFragment(fragment, addToBackStack = false, popAllBefore = true)

    /**
     * One flag drives the Up arrow, the home button and the title together, so false also hides
     * the title; the toolbar is made visible either way.
     */
    fun setToolbarUpEnabled(enableUp: Boolean) {
        activityBinding.toolbar.visible()
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(enableUp)
            setHomeButtonEnabled(enableUp)
            setDisplayShowTitleEnabled(enableUp)
        }
    }

    /**
     * Example: calling this twice with new GameRulesFragment instances commits the first and
     * returns false for the second, because the tag check finds the first.
     */
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, popAllBefore: Boolean): Boolean {
        if (supportFragmentManager.findFragmentByTag(fragment::class.java.name) != null) return false

        if (popAllBefore) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry.
            // executePendingTransactions finishes those pops before the replace is built.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            supportFragmentManager.executePendingTransactions()
        }
        val transaction = supportFragmentManager.beginTransaction()

        // The fade animators are applied only when hasNougatMR1 returns true; otherwise the swap
        // is not animated.
        if (DeviceInfo.hasNougatMR1()) {
            transaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
        }
        transaction.replace(R.id.container, fragment, fragment::class.java.name)

        if (addToBackStack) {
            transaction.addToBackStack(fragment::class.java.name)
        }
        // This allows a commit after the state is saved, but the change can be lost if the
        // activity is later restored.
        transaction.commitAllowingStateLoss()
        return true
    }

    /**
     * Animates the next layout change inside appBarLayout over TRANSITION_DURATION, so it must be
     * called before the views change.
     */
    private fun beginTransitionAnimation() {
        val transition = AutoTransition()
        transition.duration = TRANSITION_DURATION
        TransitionManager.beginDelayedTransition(activityBinding.appBarLayout, transition)
    }

    /**
     * The view must have a parent, since a null parent makes the cast throw. The view is appended
     * last in appBarLayout, and the transition starts before addView so the insertion animates.
     */
    fun moveThisViewInsideToolbar(view: View) {
        val preferencesParent = view.parent as ViewGroup
        preferencesParent.removeView(view)
        preferencesParent.requestLayout()

        beginTransitionAnimation()
        activityBinding.appBarLayout.addView(view)
        activityBinding.appBarLayout.requestLayout()
    }

    fun navigateToBrowserSupport() {
        val customTabsLauncher = CustomTabsLauncher(this)
        // The fixed support URL opens through CustomTabsLauncher with this activity as context.
        customTabsLauncher.launchUrl("https://support.shop.example/", this)
    }

    fun navigateToLiveChat(userDetails: UserDetails) {
        val userAttributes = UserAttributes.Builder()
                .withEmail(userDetails.email)
                .withName(userDetails.fullName)
                .build()
        // The user is updated before the messenger opens, so it shows this email and full name.
        Intercom.client().updateUser(userAttributes)
        Intercom.client().displayMessenger()
    }

    /**
     * Up does the same as the back key, so any onBackPressed override also controls Up.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
