/*
 * Hosts the app's main screen: a toolbar and bottom navigation bar wired to a NavController, where
 * each tab tap logs an analytics event and navigates to its graph destination. Launch and new
 * intents carry "screen" and "sign_in_compare" extras that choose the starting tab and whether the
 * compare tab receives a sign-in argument. View model events open the app-update, review and
 * session-expired dialogs, and the review dialogs chain into the store or the feedback screen.
 * setUpNavigation must run before handleExtraData, because tab selection navigates through
 * navController. The destination listener is attached only between onResume and onPause.
 */
package com.mirarel.features.main

import app.analytics.AnalyticsTracker2
import android.app.TaskStackBuilder
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import autodispose2.androidx.lifecycle.autoDispose
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity
import com.mirarel.features.home.HomeTab
import com.mirarel.features.support.feedback.SendAppFeedbackActivity
import app.injection.AlertDialogs
import app.injection.EventObserver
import app.ui.binding.MainActivityBinding
import app.list.gone
import app.list.visible
import app.feedback.ErrorMessagePresenter
import javax.inject.Inject
import app.main.MainViewEvent
import app.main.MainViewModel
import app.monitoring.CrashlyticsReporter
import remoteconfig.AppRelease
import app.util.isGmsAvailable
import app.util.subscribeClickListener

/**
 * Main activity hosting the bottom navigation tabs.
 */
class MainActivity : GroupBaseActivity() {

    @Inject lateinit var mirarelAnalytics: AnalyticsTracker2
    @Inject lateinit var mirarelCrashlytics: CrashlyticsReporter

    private lateinit var binding: MainActivityBinding
    private val viewModel: MainViewModel by viewModels { viewModelFactory }

    /**
     * Null until setUpNavigation runs, so every use goes through a safe call.
     */
    private var navController: NavController? = null
    /**
     * Assigned in onCreate, before onResume first adds it to the controller.
     */
    private lateinit var listener: NavController.OnDestinationChangedListener
    /**
     * One-shot flag: set from the intent extra and cleared the next time the compare tab is
     * selected.
     */
    private var signInFromCompare: Boolean = false

    private fun displayFeedBackDialog() {
        AlertDialogs.show(
            context = this,
            title = getString(R.string.app_review__alert_feedback_title),
            message = getString(R.string.app_review__alert_feedback_description),
            positiveText = getString(R.string.app_review__alert_feedback_positive_btn),
            negativeText = getString(R.string.app_review__alert_feedback_negative_btn),
            negativeColor = ResourcesCompat.getColor(resources, R.color.error_red, null)
        ).subscribeClickListener(onPositive = { sendFeedBackEmail() })
    }

    /**
     * Positive leads to the rate prompt and then the store; any other button result leads to the
     * feedback dialog. autoDispose ties the subscription to this activity's lifecycle.
     */
    private fun displayPreReviewAlertDialog() {
        AlertDialogs.show(
            this,
            title = getString(R.string.app_review__alert_title),
            message = getString(R.string.app_review__alert_description),
            positiveText = getString(R.string.app_review__alert_positive_btn),
            negativeText = getString(R.string.app_review__alert_negative_btn),
            negativeColor = ResourcesCompat.getColor(resources, R.color.error_red, null)
        ).autoDispose(this).subscribe { buttonClicked ->
            if (buttonClicked == DialogInterface.BUTTON_POSITIVE)
                rateUsReviewPrompt()
            else
                displayFeedBackDialog()
        }
    }

    /**
     * First is the store-app URI and second is the web page for the same listing; callers try
     * first and fall back to second when no activity can handle it.
     */
    private fun getStore(): Pair<Uri, Uri> {
        return if (isGmsAvailable()) {
            Pair(
                Uri.parse("market://details?id=com.example.app"),
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
            )
        } else {
            Pair(
                Uri.parse("appmarket://details?id=com.example.app"),
                Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/YOUR_APPGALLERY_APP_ID")
            )
        }
    }

    /**
     * Selecting the menu item runs the bottom-nav listener from setUpNavigation, so analytics and
     * navigation happen there. HOME_TAB, and any tab not listed, maps to groupHome.
     */
    private fun goToTab(tab: HomeTab) =
        binding.bottomNav.setSelectedItemId(
            when (tab) {
                HomeTab.COMPARE_TAB -> R.id.compare
                HomeTab.RAF_TAB -> R.id.groupRaf
                HomeTab.ACCOUNT_TAB -> R.id.groupAccount
                HomeTab.SUPPORT_TAB -> R.id.support
                else -> R.id.groupHome
            }
        )

    private fun handleExtraData(intent: Intent?) {
        // Read on every intent, and a missing extra gives false, so a new intent without it clears
        // an earlier true.
        signInFromCompare = intent?.getBooleanExtra("sign_in_compare", false) ?: false

        intent?.getStringExtra("screen")?.let {
            // valueOf uses first, so a screen value that matches no HomeTab throws
            // NoSuchElementException. Example: a value equal to COMPARE_TAB.value selects
            // R.id.compare. Without the extra, the currently selected item is replayed instead.
            goToTab(valueOf(it))
        } ?: setScreenFromTabSelected(binding.bottomNav.getSelectedItemId())
    }

    private fun rateUsReviewPrompt() {
        AlertDialogs.show(
            context = this,
            title = getString(R.string.app_review__alert_rate_title),
            message = getString(R.string.app_review__alert_rate_description),
            positiveText = getString(R.string.app_review__alert_rate_positive_btn),
            negativeText = getString(R.string.app_review__alert_rate_negative_btn),
            negativeColor = ResourcesCompat.getColor(resources, R.color.error_red, null)
        ).subscribeClickListener(onPositive = { redirectToPlayStore() })
    }

    /**
     * Redirect user to the Play Store app to rate the application, falling back to the store web page.
     */
    private fun redirectToPlayStore() {
        try {
            val uri = Uri.parse("market://details?id=com.example.app")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri).apply {
                // FLAG_ACTIVITY_CLEAR_TOP is set only on the store-app intent; the web fallback
                // below starts without flags.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(goToMarket)
        } catch (exception: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                )
            )
        }
    }

    private fun sendFeedBackEmail() {
        startActivity(
            Intent(
                this,
                SendAppFeedbackActivity::class.java
            )
        )
    }

    /**
     * findItem returns null when the id is not in the bottom-nav menu.
     */
    private fun setScreenFromTabSelected(tabSelectedId: Int) =
        onOptionsItemSelected(binding.bottomNav.menu.findItem(tabSelectedId))

    private fun setUpNavigation() {
        navController =
            findNavController(R.id.nav_host_fragment)

        // Both the group ids and their logged-in and logged-out children are listed, so the
        // toolbar shows no Up arrow on any tab root.
        val topLevelDestinations = setOf(
            R.id.groupHome,
            R.id.home,
            R.id.loggedOutHome,

            R.id.compare,

            R.id.groupRaf,
            R.id.raf,
            R.id.loggedOutRaf,

            R.id.groupAccount,
            R.id.account,
            R.id.loggedOutAccount,

            R.id.support
        )
        // The fallback lambda returns false, so Up is reported unhandled when the controller
        // cannot navigate up.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinations,
            null // DrawerLayout not used
        ) { false }

        navController?.let {
            binding.toolbarNav.setupWithNavController(it, appBarConfiguration)
        }

        // The listener always returns true, so the tapped item is shown as selected even if its id
        // matches no branch and nothing navigates.
        binding.bottomNav.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.groupHome -> {
                    mirarelAnalytics.trackEvent("menu_home_clicked")
                    navController?.navigate(R.id.groupHome)
                }
                R.id.groupAccount -> {
                    mirarelAnalytics.trackEvent("menu_account_clicked")
                    navController?.navigate(R.id.groupAccount)
                }
                R.id.groupRaf -> {
                    mirarelAnalytics.trackEvent("menu_refer_a_friend_clicked")
                    navController?.navigate(R.id.groupRaf)
                }
                R.id.compare -> {
                    mirarelAnalytics.trackEvent("menu_compare_clicked")
                    val args: Bundle = bundleOf()
                    // The argument is added only when the flag is true, then reset so a later
                    // compare tap does not sign in again.
                    if (signInFromCompare) {
                        args.putAll(bundleOf(Pair("sign_in_compare", signInFromCompare)))
                        signInFromCompare = false
                    }
                    navController?.navigate(R.id.compare, args)
                }
                R.id.support -> {
                    mirarelAnalytics.trackEvent("menu_support_clicked")
                    navController?.navigate(R.id.support)
                }
            }
            true
        }
    }

    private fun showAlertToUpdateApp(appRelease: AppRelease) {
        // A forced release gets no negative button and a non-cancelable dialog, leaving update as
        // the only choice; otherwise both are offered.
        val cancelable = if (appRelease.isForced) null else getString(R.string.update_app__alert_feedback_negative_btn)

        AlertDialogs.show(
            context = this,
            title = appRelease.title,
            message = appRelease.description,
            positiveText = getString(R.string.update_app__alert_feedback_positive_btn),
            negativeText = cancelable,
            cancelable = !appRelease.isForced
        ).subscribeClickListener(onPositive = {
            val store = getStore()
            try {
                // Tries the store-app URI; if nothing resolves it, the catch opens the web URI.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        store.first
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        store.second
                    )
                )
            }
        })
    }

    private fun showInvalidSessionError() {
        // Attaches to activityBinding's root rather than this class's binding.
        ErrorMessagePresenter(activityBinding.root).showErrorMessage(
            getString(R.string.authentication_error__description),
            true,
            getString(R.string.authentication_error__title)
        )
    }

    /**
     * Back button pressed: a destination with a label returns to the home tab,
     * otherwise the activity is finished.
     */
    override fun onBackPressed() {
        // A null destination also counts as blank, so the activity finishes.
        if (navController?.currentDestination?.label.isNullOrBlank())
            finish()
        else
            goToTab(HomeTab.HOME_TAB)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Clearing the tint list lets the menu icons keep their own colors.
        binding.bottomNav.itemIconTintList = null
        setSupportActionBar(binding.toolbarNav)
        // The title is hidden; the destination listener toggles the logo instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setUpNavigation()

        // Unlabeled destinations show the logo and labeled ones hide it, the same label test
        // onBackPressed uses.
        listener =
            NavController.OnDestinationChangedListener { _, destination, _ ->
                if (destination.label.isNullOrBlank())
                    binding.toolbarLogo.visible()
                else
                    binding.toolbarLogo.gone()
            }

        // Runs after setUpNavigation because tab selection needs navController to be set.
        handleExtraData(intent)

        // Only when the user is on either home variant does the controller navigate to groupHome
        // again; other destinations are left as they are.
        viewModel.loginStatusChanged.observe(this) {
            navController?.currentDestination?.run {
                if (id == R.id.home || id == R.id.loggedOutHome)
                    navController?.navigate(R.id.groupHome)
            }
        }
        // Each MainViewEvent maps to one dialog or error display.
        viewModel.mainViewEvent.observe(this, EventObserver {
            when (it) {
                is MainViewEvent.ShowAlertToUpdateApp -> showAlertToUpdateApp(it.appRelease)
                MainViewEvent.ShowReviewPrompt -> displayPreReviewAlertDialog()
                MainViewEvent.SessionExpired -> showInvalidSessionError()
            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused activity handles its new extras the same way onCreate does.
        handleExtraData(intent)
    }

    override fun onPause() {
        // Removed before super.onPause so logo updates stop once the activity is no longer
        // resumed.
        navController?.removeOnDestinationChangedListener(listener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Attached after super.onResume, pairing with the removal in onPause.
        navController?.addOnDestinationChangedListener(listener)
    }

    companion object {
        // Finds the tab whose value matches the screen extra.
        private fun valueOf(value: String): HomeTab =
            HomeTab.values().first { it.value == value }

        /**
         * Builds a two-entry back stack: MainActivity on the chosen tab with targetActivity above
         * it, so Back from the target returns to that tab.
         */
        fun startToTargetActivity(context: Context, targetTab: HomeTab, targetActivity: Class<*>) {
            TaskStackBuilder.create(context)
                .apply {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("screen", targetTab.value)
                    addNextIntent(intent)
                    addNextIntent(Intent(context, targetActivity))
                }
                .startActivities()
        }
    }
}
