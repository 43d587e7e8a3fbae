/*
 * Hosts the drawer-based screens and serves as the View for GroupNavigationPresenter. Launch and
 * new intents, each resume, and drawer selections become Rx streams the presenter observes, and
 * the presenter calls back into the show*, header and dialog methods to swap fragments and run the
 * review prompt. A numeric navigation state picks the fragments: 1 selects HomeFragment and
 * AccountSummaryFragment, 2 their logged-out counterparts. The state also fixes which fragment
 * class counts as the root screen for back handling. The state, selected menu item, title and root
 * class are kept through recreation in the saved-instance bundle, while review-prompt timing and a
 * deep-link flag live in the app's private shared preferences.
 */
package com.mirarel.features.home

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.request.target.SimpleTarget
import com.jakewharton.rxbinding3.material.RxNavigationView
import com.d.a.Tracker
import com.d.a.TrackingParams
import com.google.android.material.navigation.NavigationView
import com.mirarel.R
import com.mirarel.c.ShortcutHelper
import com.mirarel.data.a.TokenModule
import com.mirarel.data.c.UserDetails
import com.mirarel.features.account.logged_out.AccountLoggedOutFragment
import com.mirarel.features.account.refer_a_friend.ReferAFriendFragment
import com.mirarel.features.account.settings.AccountSettingsFragment
import com.mirarel.features.account.summary.AccountSummaryFragment
import com.mirarel.features.home.logged_out.LoggedOutHomeFragment
import com.mirarel.features.search.SearchFragment
import com.mirarel.features.support.SupportFragment
import com.mirarel.features.support.feedback.SendAppFeedbackActivity
import com.mirarel.utils.a.AppUtils
import com.mirarel.utils.a.HtmlUtils
import com.mirarel.utils.a.ImageLoader

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Subclasses get all drawer and navigation handling from here. ButterKnife binds navigationView in
 * onCreate, so nothing may touch that view before then.
 */
abstract class GroupNavigationActivity : BaseActivity(), GroupNavigationPresenter.View {

    @BindView(R.id.navigation_view) lateinit var navigationView: NavigationView

    /**
     * Both must be assigned before onCreate runs, because attach and isUserLoggedIn read them and
     * reading an unassigned lateinit throws.
     */
    lateinit var presenter: GroupNavigationPresenter
    lateinit var tokenModule: TokenModule

    /**
     * Fires once per onResume and is handed to the presenter as
     * checkUserAuthenticationStatusIntent.
     */
    private val screenResumeIntents = PublishSubject.create<Unit>()
    /**
     * Carries the screen number taken from the launch or new intent.
     */
    private val loadInitialScreenIntent = PublishSubject.create<Int>()

    private lateinit var imageLoader: ImageLoader
    private lateinit var accountAvatar: ImageView

    /**
     * Root screen for back handling: pressing back on an instance of this class leaves to the
     * default behaviour. Set by setNavigationState.
     */
    private var initialFragmentClass: Class<*>? = null
    /**
     * Menu id of the screen now shown, 0 until one is shown. Used to drop repeated drawer
     * selections and to avoid reloading the account screen from the header.
     */
    private var selectedNavigationItemId: Int = 0
    private var selectedScreenTitle: String? = null
    /**
     * Stays 0 until setNavigationState runs, and while it is 0, showHomeScreen and
     * showAccountScreen match no branch and do nothing.
     */
    private var state: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ButterKnife.bind(this)

        // Attached before either subject emits, since a PublishSubject gives later observers no
        // earlier values.
        presenter.attach(this)

        imageLoader = ImageLoader(this)

        // Navigate to account screen when account header is pressed in the navigation drawer.
        navigationView.getHeaderView(0).setOnClickListener {
            closeDrawer()
            //if we are currently on the account page avoid refreshing the fragment.
            if (selectedNavigationItemId != R.id.menu_account) {
                showAccountScreen()
            }
        }

        // Cached once here; showNavigationHeaderToSignIn and showAvatarPhoto both draw into this
        // view.
        accountAvatar = navigationView.getHeaderView(0).findViewById(R.id.account_details_avatar)

        drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                // Opening the drawer hides any soft keyboard left up by the current screen and
                // moves focus to the drawer.
                AppUtils.hideKeyboard(this@GroupNavigationActivity)
                navigationView.requestFocus()
            }

            override fun onDrawerClosed(drawerView: View) {}

            override fun onDrawerStateChanged(newState: Int) {
            }

        })

        setScreenHeaderLogo()

        // Load the initial screen denoted by the launch intent unless the activity is being restored.
        if (savedInstanceState == null) {
            // When the extra is missing, the presenter receives 1.
            loadInitialScreenIntent.onNext(intent.getIntExtra(EXTRA_INITIAL_NAVIGATION_SCREEN, 1))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A null intent emits nothing, so the current screen stays.
        intent ?: return

        // Load a fragment into the app that is denoted by the received intent extra.
        loadInitialScreenIntent.onNext(intent.getIntExtra(EXTRA_INITIAL_NAVIGATION_SCREEN, 1))
    }

    override fun onResume() {
        super.onResume()

        // Every resume asks the presenter to recheck authentication, then consents.
        screenResumeIntents.onNext(Unit)
        presenter.checkUserConsents()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so account details and the review-prompt check refresh each time
        // the activity becomes visible.
        presenter.refreshDetails()
        presenter.checkReviewPrompt(this)
    }

    /**
     * Shows the pre review alert dialog.
     *
     * @return emits true when the user accepts and false when the user declines
     */
    override fun displayPreReviewAlertDialog(): Observable<Boolean> {
        // Only the positive and negative buttons emit. Each first sends its own tracking event,
        // then true or false.
        val preAlertSubject = PublishSubject.create<Boolean>()

        AppUtils.showAlertDialogForReviewPrompt(this, R.string.pre_alert_review_alert_header,
                getString(R.string.pre_alert_review_alert_body), true,
                DialogInterface.OnClickListener { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        sendReviewPromptEventsForTracking(getString(R.string.review_prompt_pre_alert_yes_event_value),
                                getString(R.string.review_prompt_pre_alert_yes_q_category_value),
                                getString(R.string.review_prompt_pre_alert_yes_cta_value),
                                getString(R.string.review_prompt_pre_alert_yes_cta_type_alert_value),
                                getString(R.string.review_prompt_pre_alert_yes_description_value),
                                getString(R.string.review_prompt_pre_alert_yes_label_value),
                                getString(R.string.review_prompt_pre_alert_yes_screen_value),
                                getString(R.string.review_prompt_pre_alert_yes_title_value))
                        preAlertSubject.onNext(true)
                    }
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        sendReviewPromptEventsForTracking(getString(R.string.review_prompt_pre_alert_no_event_value),
                                getString(R.string.review_prompt_pre_alert_no_q_category_value),
                                getString(R.string.review_prompt_pre_alert_no_cta_value),
                                getString(R.string.review_prompt_pre_alert_no_cta_type_alert_value),
                                getString(R.string.review_prompt_pre_alert_no_description_value),
                                getString(R.string.review_prompt_pre_alert_no_label_value),
                                getString(R.string.review_prompt_pre_alert_no_screen_value),
                                getString(R.string.review_prompt_pre_alert_no_title_value))
                        preAlertSubject.onNext(false)

                    }
                },
                DialogInterface.OnShowListener { dialog ->

                    val positiveButton = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
                    // The negative button is drawn red and bold and the positive one blue and
                    // bold. This happens in the show listener because the dialog's buttons exist
                    // only once it is shown.
                    positiveButton.setTextColor(ContextCompat.getColor(this, R.color.red))
                    positiveButton.setTypeface(null, Typeface.BOLD)

                    val nextButton = (dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                    nextButton.setTextColor(ContextCompat.getColor(this, R.color.btn_blue))
                    nextButton.setTypeface(null, Typeface.BOLD)
                })

        return preAlertSubject;
    }

    /**
     * Writes the current date as the time the review prompt was triggered.
     */
    override fun writeDateTimeStampToPreferences() {

        // Stores the ISO text of DateTime.now(), which hasSixtyDaysPassedSinceLastReviewPrompt
        // parses back with the DateTime constructor.
        val sharedPreferences = getSharedPreferences("com.mirarel", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor? = sharedPreferences.edit()
        editor?.putString("com.mirarel.review_prompt_key", DateTime.now().toString())

        // apply writes asynchronously, so this returns before the value reaches storage.
        editor?.apply()
    }

    /**
     * Checks to see if the user wants to leave a review on the google play store.
     */
    override fun rateUsReviewPrompt(): Observable<Boolean> {
        val reviewSubject = PublishSubject.create<Boolean>()

        // Each click emits true for the positive button and false for any other button.
        AppUtils.showAlertDialog(this, R.string.rate_us_header, getString(R.string.rate_us_body),
                true, DialogInterface.OnClickListener { _, which ->
            reviewSubject.onNext(which == DialogInterface.BUTTON_POSITIVE)
        }, DialogInterface.OnShowListener { dialog ->
            val negativeButton = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
            // Besides colours, the show listener replaces the default button labels with the
            // five-star and no-thanks strings.
            negativeButton.setTextColor(ContextCompat.getColor(this, R.color.red))
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setText(R.string.rate_us_five_star)
            negativeButton.setText(R.string.no_thanks)
            negativeButton.setTypeface(null, Typeface.BOLD)

            val nextButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            nextButton.setTextColor(ContextCompat.getColor(this, R.color.btn_blue))
            nextButton.setTypeface(null, Typeface.BOLD)
        })

        return reviewSubject
    }

    /**
     * Redirects users to the app's page on google play store
     */
    override fun redirectToPlayStore() {
        try {
            // The market scheme opens the store app. If no activity handles it,
            // ActivityNotFoundException switches to the web store page instead.
            val uri = Uri.parse("market://details?id=com.mirarel")
            val googlePlay = Intent(Intent.ACTION_VIEW, uri)
            googlePlay.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;

            startActivity(googlePlay)
        } catch (exception: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.mirarel")))
        }
    }

    /**
     * Opens the screen for sending app feedback
     */
    override fun sendFeedBackEmail() {
        val intent = Intent(this, SendAppFeedbackActivity::class.java)

        startActivity(intent)
    }

    override fun displayFeedBackDialog(): Observable<Boolean> {
        val feedbackSubject = PublishSubject.create<Boolean>()

        AppUtils.showAlertDialogForReviewPrompt(this, R.string.feedback_header,
                getString(R.string.feedback_body_review_prompt), true,
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Positive opens SendAppFeedbackActivity and then records the
                        // send-feedback event.
                        sendFeedBackEmail()
                        sendReviewPromptEventsForTracking(getString(R.string.review_prompt_send_feedback_event_value),
                                getString(R.string.review_prompt_send_feedback_q_category_value),
                                getString(R.string.review_prompt_send_feedback_cta_value),
                                getString(R.string.review_prompt_send_feedback_cta_type_alert_value),
                                getString(R.string.review_prompt_send_feedback_description_value),
                                getString(R.string.review_prompt_send_feedback_label_value),
                                getString(R.string.review_prompt_send_feedback_screen_value),
                                getString(R.string.review_prompt_send_feedback_title_value))
                    }
                    if (which == DialogInterface.BUTTON_NEGATIVE) {

                        // Negative dismisses the dialog explicitly and then records the dismiss
                        // event.
                        dialog.dismiss()

                        sendReviewPromptEventsForTracking(getString(R.string.review_prompt_dismiss_feedback_event_value),
                                getString(R.string.review_prompt_dismiss_feedback_q_category_value),
                                getString(R.string.review_prompt_dismiss_feedback_cta_value),
                                getString(R.string.review_prompt_dismiss_feedback_cta_type_alert_value),
                                getString(R.string.review_prompt_dismiss_feedback_description_value),
                                getString(R.string.review_prompt_dismiss_feedback_label_value),
                                getString(R.string.review_prompt_dismiss_feedback_screen_value),
                                getString(R.string.review_prompt_dismiss_feedback_title_value))
                    }
                },
                DialogInterface.OnShowListener { dialog ->
                    val negativeButton = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
                    negativeButton.setTextColor(resources.getColor(R.color.red))
                    val positiveButton = (dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                    positiveButton.setText(R.string.send_feedback)
                    negativeButton.setText(R.string.dismiss)
                    negativeButton.setTypeface(null, Typeface.BOLD)


                    val nextButton = (dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                    nextButton.setTextColor(resources.getColor(R.color.btn_blue))
                    nextButton.setTypeface(null, Typeface.BOLD)
                })

        return feedbackSubject
    }

    override fun isUserLoggedIn(): Boolean {
        // Logged-in status is just whether tokenModule reports a valid token.
        return tokenModule.hasValidToken()
    }

    /**
     * Checks if more than 60 days have passed since last review prompt
     */

    override fun hasSixtyDaysPassedSinceLastReviewPrompt(): Boolean {

        val sharedPreferences = getSharedPreferences("com.mirarel", Context.MODE_PRIVATE)

        // A missing key defaults to now, so a user who was never prompted counts as zero days and
        // gets false.
        val storedFirstPromptTime = sharedPreferences?.getString("com.mirarel.review_prompt_key", DateTime.now().toString())

        val firstPromptTime = DateTime(storedFirstPromptTime)
        val currentTime = DateTime.now()

        // daysBetween counts whole days. A stamp 61 days old gives 61 > 60 and true; one exactly
        // 60 days old gives false.
        val daysPassedBetweenTwoDates = Days.daysBetween(firstPromptTime, currentTime)

        return daysPassedBetweenTwoDates.days > 60
    }


    /**
     * Sends review prompt events for tracking
     */
    private fun sendReviewPromptEventsForTracking(eventValue: String, qCategoryValue: String, ctAValue: String,
                                                  ctATypeValue: String, descriptionValue: String, labelValue: String, screenValue: String, titleValue: String) {

        // Each of the seven values is keyed by a label string resource, and all are sent together
        // as one screen event named eventValue.
        val event = TrackingParams()
        event.putValue(getString(R.string.review_prompt_q_category_label), qCategoryValue)
        event.putValue(getString(R.string.review_prompt_cta_label), ctAValue)
        event.putValue(getString(R.string.review_prompt_cta_type_label), ctATypeValue)
        event.putValue(getString(R.string.review_prompt_description_label), descriptionValue)
        event.putValue(getString(R.string.review_prompt_label_label), labelValue)
        event.putValue(getString(R.string.review_prompt_screen_label), screenValue)
        event.putValue(getString(R.string.review_prompt_title_label), titleValue)

        Tracker.with(this)
                .screen(eventValue, event)

    }

    /**
     * Works out if prompt has been triggered from a deep link
     * @return if boolean is true or false, or null if the preferences are unavailable
     */
    override fun isReviewPromptFromDeepLink(): Boolean? {
        val sharedPreferences = getSharedPreferences("com.mirarel", Context.MODE_PRIVATE)

        // An absent key reads as false.
        return sharedPreferences?.getBoolean("com.mirarel.review_prompt_deep_link", false)
    }

    /**
     * Clears review Prompt from deep link flag
     */
    override fun clearReviewPromptDeepLinkFlag() {
        val editor = getSharedPreferences("com.mirarel", Context.MODE_PRIVATE).edit()
        // Writes false rather than removing the key; isReviewPromptFromDeepLink reads both cases
        // the same.
        editor.putBoolean("com.mirarel.review_prompt_deep_link", false)
        editor.apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detach pairs with the attach made in onCreate.
        presenter.detach()
    }

    override fun checkUserAuthenticationStatusIntent(): Observable<Unit> {
        return screenResumeIntents
    }

    override fun loadInitialScreenIntent(): Observable<Int> {
        return loadInitialScreenIntent
    }

    override fun onBackPressed() {
        // An open drawer consumes the back press and only closes.
        if (drawerLayout != null && drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
            val fragment = currentFragment

            // With no current fragment, or state -1, default back handling runs. While state is 0
            // and another fragment is shown, this path reaches showHomeScreen, which does nothing,
            // so back has no effect.
            if (fragment == null || state == -1) {
                super.onBackPressed()
                return
            }

            // if we are on the initial fragment, exit.
            if (initialFragmentClass != null && initialFragmentClass!!.isInstance(fragment)) {
                // On the root fragment the default handling runs; any other screen returns home
                // first. For example, in state 2 on SupportFragment, one back shows
                // LoggedOutHomeFragment and the next goes to the default.
                super.onBackPressed()
            } else {
                // navigate to home
                showHomeScreen()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        withNavigationDrawer()
    }

    override fun onNavigationItemSelected(): Observable<Int> {
        // Every selection closes the drawer, even a repeat. Repeats of the current item are then
        // dropped, and the new id is stored before the presenter sees it.
        return RxNavigationView.itemSelections(navigationView)
                .doOnNext { closeDrawer() }
                .map({ it.itemId })
                .filter({ it != selectedNavigationItemId })
                .doOnNext { selectedNavigationItemId = it }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                // The toolbar search action opens search; other items go to the superclass.
                showNavigationSearchScreen()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)

        outState?.let {
            // All four values are read back in onRestoreInstanceState. A Class is Serializable, so
            // it can go into the bundle.
            it.putInt(EXTRA_NAVIGATION_STATE, state)
            it.putInt(EXTRA_SELECTED_NAVIGATION_ITEM, selectedNavigationItemId)
            it.putString(EXTRA_SELECTED_SCREEN_TITLE, selectedScreenTitle)
            it.putSerializable(EXTRA_INITIAL_FRAGMENT_CLASS, initialFragmentClass)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        state = savedInstanceState.getInt(EXTRA_NAVIGATION_STATE)
        // Restoring the root class keeps back handling correct without waiting for
        // setNavigationState.
        initialFragmentClass = savedInstanceState.getSerializable(EXTRA_INITIAL_FRAGMENT_CLASS) as Class<*>?

        // Attempt to restore the selected item in the Navigation Drawer.
        selectedNavigationItemId = savedInstanceState.getInt(EXTRA_SELECTED_NAVIGATION_ITEM)
        navigationView.setCheckedItem(selectedNavigationItemId)
        selectedScreenTitle = savedInstanceState.getString(EXTRA_SELECTED_SCREEN_TITLE)
        // A null title, as saved for the search screen, leaves the current title unchanged.
        if (selectedScreenTitle != null) {
            title = selectedScreenTitle
        }
    }

    override fun showMenuHeader() {
        // Always clear the headers before inflating to avoid duplicate or redundant views.
        clearNavigationHeaders()

        // Inflate the drawer header and add it to the navigation view.
        val layoutInflater = LayoutInflater.from(this)
        // With attachToRoot false, navigationView only supplies layout params; addHeaderView does
        // the actual attaching.
        val header = layoutInflater.inflate(R.layout.layout_drawer_header, navigationView, false)

        navigationView.addHeaderView(header)
    }

    override fun showAccountDetails(userDetails: UserDetails) {
        // Show the user avatar, name and email if it is applicable.
        val name = navigationView.getHeaderView(0)
                .findViewById<TextView>(R.id.view_signed_in_account_name)
        val email = navigationView.getHeaderView(0)
                .findViewById<TextView>(R.id.view_signed_in_account_email)

        //Removes HTML tags if present in name or email attribute
        name.text = HtmlUtils.removeHtmlTags(AppUtils.makeNameEllipsizeAfterNChars(userDetails.firstName) + " " + AppUtils.makeNameEllipsizeAfterNChars(userDetails.lastName))
        // A null email shows as empty text.
        email.text = HtmlUtils.removeHtmlTags(userDetails.email ?: "")

        // Only a non-null URL is saved under the avatar preference key and loaded; otherwise the
        // avatar keeps its current image.
        if (userDetails.avatarUrl != null) {
            mirarelPreferences.writePreference("PREFERENCE_KEY_AVATAR_PHOTO", userDetails.avatarUrl ?: "")
            showAvatarPhoto(userDetails.avatarUrl)
        }
    }

    override fun showNavigationHeaderToSignIn() {
        val name = navigationView.getHeaderView(0)
                .findViewById<TextView>(R.id.view_signed_in_account_name)
        val email = navigationView.getHeaderView(0)
                .findViewById<TextView>(R.id.view_signed_in_account_email)

        name.text = resources.getString(R.string.welcome_to_app)
        email.text = resources.getString(R.string.sign_in_or_join_us)
        // This padding insets the generic icon; showAvatarPhoto sets it back to zero for a real
        // photo.
        val size = resources.getDimension(R.dimen.grid_2_5x).toInt()
        accountAvatar.setPadding(size, size, size, size)
        accountAvatar.setImageResource(R.drawable.ic_generic_icon)
    }

    override fun showMenu() {
        navigationView.itemBackground = ResourcesCompat.getDrawable(resources, R.drawable.navigation_item_background, theme)
        // A null tint list shows each icon in its own colours instead of a tint.
        navigationView.itemIconTintList = null
        // Clearing first stops a repeated call from adding the menu items twice.
        navigationView.menu.clear()
        navigationView.inflateMenu(R.menu.menu_drawer)
        // Runs after inflation so the fresh titles get the bold span.
        applyFontToAllNavigationMenuItems(navigationView)
    }

    override fun setNavigationState(state: Int) {
        // Only change layout if the state has changed.
        if (this.state == state) {
            return
        }

        this.state = state
        // Any state other than 1 makes LoggedOutHomeFragment the root.
        initialFragmentClass = if (state == 1) HomeFragment::class.java else LoggedOutHomeFragment::class.java

        // if we are in a fragment, switch to a state appropriate one
        val fragment = currentFragment
        // Only home and account screens switch to the new state's version. For example, moving
        // from 1 to 2 while AccountSummaryFragment is shown loads AccountLoggedOutFragment,
        // whereas a settings or support screen stays as it is.
        if (fragment != null) {
            if (fragment is HomeFragment || fragment is LoggedOutHomeFragment) {
                showHomeScreen()
            } else if (fragment is AccountSummaryFragment || fragment is AccountLoggedOutFragment) {
                showAccountScreen()
            }
        }
    }

    override fun showHomeScreen() {
        // States other than 1 and 2 match no branch and show nothing.
        when (state) {
            1 ->
                showScreen(R.id.menu_home, getString(R.string.app_name), HomeFragment())
            2 ->
                showScreen(R.id.menu_home, getString(R.string.app_name), LoggedOutHomeFragment())
        }
    }

    override fun showAccountScreen() {
        when (state) {
            1 -> {
                // setupNavDrawer runs only for the account screen in state 1.
                setupNavDrawer()
                showScreen(R.id.menu_account, getString(R.string.account), AccountSummaryFragment())
            }
            2 ->
                showScreen(R.id.menu_account, getString(R.string.account), AccountLoggedOutFragment())
        }
    }

    override fun showSettingsScreen() {
        showScreen(R.id.menu_settings, getString(R.string.account_settings), AccountSettingsFragment())
    }

    override fun showSupportScreen() {
        showScreen(R.id.menu_support, getString(R.string.support), SupportFragment())
    }

    override fun showNavigationSearchScreen() {
        // Search is shown with a null title, so no title is saved for it.
        showScreen(R.id.menu_search, null, SearchFragment())
    }

    override fun showReferAFriendScreen() {
        showScreen(R.id.menu_raf, getString(R.string.refer_a_friend), ReferAFriendFragment())
    }

    private fun showScreen(menuId: Int, screenTitle: String?, fragment: Fragment) {
        // The toolbar is cleared only when replaceFragment returns true. The title, checked item
        // and saved fields update either way.
        if (replaceFragment(fragment, false, false)) {
            clearToolbar()
        }
        setTitle(screenTitle)
        navigationView.setCheckedItem(menuId)

        // These are the fields onSaveInstanceState writes, so they must follow every screen change
        // made through here.
        selectedNavigationItemId = menuId
        selectedScreenTitle = screenTitle
    }

    private fun clearNavigationHeaders() {
        if (navigationView.headerCount > 0) {
            // Remove from the last header so that the remaining indices stay valid.
            for (i in navigationView.headerCount - 1 downTo 0) {
                navigationView.removeHeaderView(navigationView.getHeaderView(i))
            }
        }
    }

    /**
     * Applies a bold style span to the title of each navigation menu item.
     */
    private fun applyFontToAllNavigationMenuItems(navigationView: NavigationView) {
        // get the menu and iterate over all the menu items
        val menu = navigationView.menu
        val size = menu.size()

        // An empty menu gives the range 0..-1, so the loop does not run.
        for (i in 0..size - 1) {

            val item = menu.getItem(i)
            // get its title
            val title = item.title

            // create a span string
            val spanString = SpannableString(title)

            // now add the desired bold text span
            spanString.setSpan(StyleSpan(Typeface.BOLD), 0, spanString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // set it back to the menu item
            item.title = spanString
        }
    }

    override fun setSettingsNavItemEnabled(){
        // This toggles visibility, not enabled state. findItem must find menu_settings in the menu
        // currently inflated.
        navigationView.menu.findItem(R.id.menu_settings).isVisible = true
    }

    override fun setSettingsNavItemDisabled(){
        navigationView.menu.findItem(R.id.menu_settings).isVisible = false
    }

    private fun showAvatarPhoto(url: String?) {
        if (url != null) {
            // Removes the inset padding used by the generic sign-in icon.
            accountAvatar.setPadding(0, 0, 0, 0)

            val uri = Uri.parse(url)
            // The bitmap arrives later through this callback, so the avatar keeps its previous
            // image until then.
            imageLoader.loadCircleImageAsBitmap(uri, object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                    // Add shortcut menu to the device app icon.
                    ShortcutHelper.addAccountShortcut(resource)

                    accountAvatar.setImageBitmap(resource)
                }
            })
        }
    }

    override fun startTermsUpdateScreen(enabled: Boolean) {
        TermsUpdateRegisteredUsersActivity.start(this, enabled)
    }

    companion object {

        /**
         * Public so callers can set the starting screen number on the launching intent; onCreate
         * and onNewIntent read it.
         */
        val EXTRA_INITIAL_NAVIGATION_SCREEN = "EXTRA_INITIAL_NAVIGATION_SCREEN"

        /**
         * Bundle keys for the saved navigation state, used only inside this class.
         */
        private const val EXTRA_NAVIGATION_STATE = "EXTRA_NAVIGATION_STATE"
        private const val EXTRA_INITIAL_FRAGMENT_CLASS = "EXTRA_INITIAL_FRAGMENT_CLASS"
        private const val EXTRA_SELECTED_NAVIGATION_ITEM = "EXTRA_SELECTED_NAVIGATION_ITEM"
        private const val EXTRA_SELECTED_SCREEN_TITLE = "EXTRA_SELECTED_SCREEN_TITLE"
    }

}
