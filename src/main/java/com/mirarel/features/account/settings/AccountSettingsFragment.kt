/*
 * Implements the account settings screen as a passive view for the presenter. The fragment exposes
 * RxBinding click streams and dialog result streams, and exposes methods that open screens, show
 * membership state or run logout steps; the presenter is attached in onCreateView and detached in
 * onDestroyView. The presenter's refreshFetcher is called on start, on resume and after a
 * successful membership result. The app-level notification state is pushed into a subject on each
 * resume, so a change made in system settings is reported when the user comes back.
 */
package com.mirarel.features.account.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.appcompat.app.AlertDialog

import butterknife.BindView
import butterknife.ButterKnife

import com.d.a.n as AnalyticsProperties
import com.d.a.a_2 as Analytics
import com.facebook.login.LoginManager
import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.base.d_2 as DialogHelper
import com.mirarel.c.a_2 as AccountShortcuts
import com.mirarel.data.a.a_2 as MirarelPreferences
import com.mirarel.features.account.settings.b_2 as AccountSettingsPresenter
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsActivity
import com.mirarel.features.account.settings.manage_membership.ManageMembershipActivity
import com.mirarel.features.account.settings.marketing_preferences.MarketingPreferencesActivity
import com.mirarel.features.account.settings.personal_details.PersonalDetailsActivity
import com.mirarel.features.home.GroupHomeActivity
import com.mirarel.utils.a.b_2 as AlertDialogs
import com.mirarel.utils.a.e_2 as MessageDisplayer
import com.mirarel.utils.g as AppLogoutHelper

import com.jakewharton.rxbinding3.view.RxView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.branch.referral.Branch

class AccountSettingsFragment : LoadingAndErrorBaseFragment(), AccountSettingsPresenter.View {

    @BindView(R.id.account_type_layout)
    lateinit var accountTypeLayout: RelativeLayout
    @BindView(R.id.account_settings_view_personal_details_layout)
    lateinit var personalDetailsLayout: LinearLayout
    @BindView(R.id.account_settings_view_manage_account_layout)
    lateinit var bankAndPayPalLayout: LinearLayout
    @BindView(R.id.account_settings_view_manage_notification_layout)
    lateinit var notificationsAndEmailLayout: LinearLayout
    @BindView(R.id.account_settings_view_marketing_prefs_layout)
    lateinit var marketingPrefsLayout: LinearLayout
    @BindView(R.id.account_settings_view_manage_clear_history_layout)
    lateinit var clearHistoryLayout: LinearLayout
    @BindView(R.id.account_settings_sign_out_button)
    lateinit var signOutButton: Button
    @BindView(R.id.account_settings_membership_flag_premium)
    lateinit var membershipFlagPremium: TextView
    @BindView(R.id.account_settings_membership_flag_basic)
    lateinit var membershipFlagBasic: TextView
    @BindView(R.id.account_settings_view_account_type)
    lateinit var membershipIcon: ImageView
    @BindView(R.id.account_settings_progress_bar)
    lateinit var progressBar: ProgressBar

    /**
     * Created once per view in onCreateView, wrapping the root view; onActivityResult reuses it
     * for upgrade and downgrade messages.
     */
    private lateinit var messageDisplayer: MessageDisplayer

    /**
     * A PublishSubject keeps no value, so only subscribers present when onResume calls onNext see
     * each notification state.
     */
    private val notificationSettingsStatusEmitter = PublishSubject.create<Boolean>()

    /**
     * Both lateinit fields must be assigned before onCreateView runs; otherwise the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: AccountSettingsPresenter
    lateinit var mirarelPreferences: MirarelPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The non-null assertion throws if the base fragment returns no view.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        setViewStub(view, R.layout.fragment_account_settings)
        // Binding runs after setViewStub, so the @BindView lookups can find the ids from
        // fragment_account_settings.
        ButterKnife.bind(this, view)

        messageDisplayer = MessageDisplayer(view)

        val activity = activity
        // When there is no host activity, the presenter is not attached, no screen event is sent
        // and showLoading(false) is skipped.
        if (activity != null) {
            presenter.attach(this)

            val properties = AnalyticsProperties()
            Analytics.with(activity).screen(getString(R.string.segment_account_settings), properties)

            showLoading(false)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // onStart and onResume both refresh, so a normal start triggers refreshFetcher twice.
        presenter.refreshFetcher()
    }

    override fun onResume() {
        super.onResume()
        presenter.refreshFetcher()
        activity?.apply {
            // areNotificationsEnabled gives the app-wide switch. Emitting it on every resume lets
            // the presenter see a change the user made in system settings.
            NotificationManagerCompat.from(this).areNotificationsEnabled().let { isEnabled ->
                notificationSettingsStatusEmitter.onNext(isEnabled)
            }
        }
    }

    override fun onPersonalDetailsClicked(): Observable<Unit> = RxView.clicks(personalDetailsLayout)
    override fun startPersonalDetailsScreen() = startActivity(Intent(activity, PersonalDetailsActivity::class.java))
    override fun onBankAccountAndPayPalClicked(): Observable<Unit> = RxView.clicks(bankAndPayPalLayout)

    override fun startManageAccountsScreen() {
        val screenName = resources.getString(R.string.manage_accounts)
        val intent = Intent(activity, ManageAccountsActivity::class.java)
        // Sends the resolved screen title, not the resource id, so the extra already holds the
        // localized text.
        intent.putExtra("EXTRA_SCREEN_NAME", screenName)
        startActivity(intent)
    }

    override fun onNotificationsAndEmailsClicked(): Observable<Unit> = RxView.clicks(notificationsAndEmailLayout)

    override fun onMarketingPrefsClicked(): Observable<Unit> = RxView.clicks(marketingPrefsLayout)
    override fun startMarketingPreferencesScreen() = startActivity(Intent(activity, MarketingPreferencesActivity::class.java))

    override fun onClearHistoryClicked(): Observable<Unit> = RxView.clicks(clearHistoryLayout)
    override fun displayClearHistory() {
        val msg = getString(R.string.clear_search_history_msg)
        activity?.let {
            // The true argument and the listener come from AlertDialogs.showAlertDialog; the
            // stored search history is cleared only from the listener callback.
            AlertDialogs.showAlertDialog(it, R.string.clear_search_history, msg, true
                    , DialogInterface.OnClickListener { _, _ ->
                mirarelPreferences.clearPreferenceKey("PREFERENCE_KEY_SEARCH_HISTORY")
                // A fresh MessageDisplayer is built from the current view, and view?.let skips the
                // message if the view has been destroyed by the time the listener fires.
                view?.let { MessageDisplayer(it).showPositiveMessage(R.string.search_history_cleared_message) }
            })
        }
    }

    override fun onAccountTypeClicked(): Observable<Unit> = RxView.clicks(accountTypeLayout)


    override fun displayMembershipScreen(groupPremium: Boolean, groupMembershipStatus: String?) {
        // Skipped when the fragment is detached. Both membership values are passed through
        // unchanged.
        activity?.let {
            ManageMembershipActivity.start(it, this@AccountSettingsFragment, groupPremium, groupMembershipStatus)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching after super.onDestroyView leaves the presenter attached for the whole time the
        // bound views exist.
        presenter.detach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1: result of the membership upgrade / downgrade screen
        if (requestCode == 1
                && resultCode == Activity.RESULT_OK) {
            presenter.refreshFetcher()
            // A missing intent or extra falls back to an empty string, so the comparisons below
            // never see null.
            val groupMembershipStatus = data?.getStringExtra("NEW_MEMBERSHIP_EXTRA") ?: ""
            // The match ignores case against localized resources. For example, "UPGRADED" matches
            // an upgraded_text of "Upgraded".
            if (groupMembershipStatus.equals(getString(R.string.upgraded_text), ignoreCase = true)) {
                val msg = getString(R.string.upgrade_success_msg)
                messageDisplayer.showPositiveMessage(msg)
            } else if (groupMembershipStatus.equals(getString(R.string.downgraded_text), ignoreCase = true)) {
                val msg = getString(R.string.downgrade_success_msg)
                messageDisplayer.showPositiveMessage(msg)
            } else {
                println("Unknown membershipStatus passed in intent")
            }
        }
    }

    override fun showSignOutDialog(): Observable<Boolean> {
        // A new subject is created for each call. Only true is ever emitted; Cancel just
        // dismisses. If there is no activity, the returned subject never emits.
        val signOutEmitter = PublishSubject.create<Boolean>()
        activity?.let {
            val message = getString(R.string.are_you_sure_you_want_to_sign_out)

            val dialog = AlertDialog.Builder(it)
                    .setMessage(message)
                    .setPositiveButton(R.string.sign_out) { dialog, which -> signOutEmitter.onNext(true) }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .create()

            // getButton returns the dialog's buttons only after the dialog is shown, so the colors
            // are set in the show listener.
            dialog.setOnShowListener { _ ->
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourcesCompat.getColor(resources, R.color.red, null))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourcesCompat.getColor(resources, R.color.btn_blue, null))
            }

            dialog.show()
        }
        return signOutEmitter
    }

    /**
     * The logout steps and clearSearchHistory are small hooks that the presenter calls during
     * sign-out; clearSearchHistory removes the same preference key as the clear-history dialog.
     */
    override fun logoutFromFacebook() = LoginManager.getInstance().logOut()
    override fun logoutFromEmarsys() = AppLogoutHelper.appLogout()
    override fun logoutFromBranch() = Branch.getInstance().logout()
    override fun clearSearchHistory() = mirarelPreferences.clearPreferenceKey("PREFERENCE_KEY_SEARCH_HISTORY")
    override fun removeTheAccountShortcut() = AccountShortcuts.removeAccountShortcut()

    override fun showHomeScreen() {
        val intent = Intent(activity, GroupHomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the existing task, so the home screen becomes
        // its root and Back cannot return to settings.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun signOutClicked(): Observable<Unit> = RxView.clicks(signOutButton)
    /**
     * Exactly one membership flag is visible afterwards, and the icon matches it.
     */
    override fun displayMemberType(isPremium: Boolean) {
        if (isPremium) {
            membershipIcon.setImageResource(R.drawable.premium)
            membershipFlagBasic.visibility = View.GONE
            membershipFlagPremium.visibility = View.VISIBLE
        } else if (!isPremium) {
            membershipIcon.setImageResource(R.drawable.basic)
            membershipFlagBasic.visibility = View.VISIBLE
            membershipFlagPremium.visibility = View.GONE
        }
    }

    override fun onNotificationSettingsStatusIntent(): Observable<Boolean?> {
        // Exposes the subject as an Observable. Items are non-null Booleans even though the
        // declared type allows null.
        return notificationSettingsStatusEmitter
    }

    override fun showPushNotificationsEnabled(): Observable<Int?> {
        // With no activity, Observable.never() is returned, so a subscriber waits without any item
        // or completion instead of getting null.
        return activity?.let { activity ->
            DialogHelper.show(
                    activity
                    , getString(R.string.manage_notifications_status_label_enabled)
                    , getString(R.string.manage_notifications_info_label_enabled)
                    , R.string.go_to_settings
                    , R.string.cancel, positiveButtonColor = ResourcesCompat.getColor(resources, R.color.red, activity.theme)
            )
        } ?: Observable.never()
    }

    override fun showPushNotificationsDisabled(): Observable<Int?> {
        // Built the same way as the enabled dialog, using only the disabled label and info texts.
        return activity?.let { activity ->
            DialogHelper.show(
                    activity
                    , getString(R.string.manage_notifications_status_label_disabled)
                    , getString(R.string.manage_notifications_info_label_disabled)
                    , R.string.go_to_settings
                    , R.string.cancel, positiveButtonColor = ResourcesCompat.getColor(resources, R.color.red, activity.theme)
            )
        } ?: Observable.never()
    }

    override fun showNotificationsSettings() {
        // Both branches use ACTION_APP_NOTIFICATION_SETTINGS. From API 26 (O) on, the package goes
        // in the public EXTRA_APP_PACKAGE.
        activity?.startActivity(Intent().apply {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity?.packageName)
                }
                else -> {
                    // Older releases read the package and uid from these extras
                    action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra("app_package", activity?.packageName)
                    // The uid comes from applicationInfo; through the safe calls it is a nullable
                    // Int.
                    putExtra("app_uid", activity?.applicationInfo?.uid)
                }
            }
        })
    }

}
