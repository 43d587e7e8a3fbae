/*
 * Renders the account settings screen from view-model state and routes each user action either to
 * AccountSettingsViewModel or to another activity. Row clicks and switch clicks call the view
 * model. Dialog confirmations come back from AlertDialogs as the pressed button index, and that
 * index is forwarded to the view model. AccountSettingsEvent values observed in observeViewModels
 * then become navigation, messages or a jump to system settings. Account data is fetched again on
 * every onResume and after a successful membership result, and each Success state rewrites the
 * header, membership label and retailer switches.
 */
package accountsettings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.feedback.CustomTabsLauncher
import app.feedback.ErrorMessagePresenter
import app.feedback.ImageLoader
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.UiResult
import app.injection2.DeactivateAccountFragment
import app.list.gone
import app.list.visible
import com.mirarel.data.UserType
import app.ui.binding.AccountSettingsBinding
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.mirarel.R
import com.mirarel.data.model.UserDetails
import com.mirarel.features.account.settings.deactivate_account.DeactivateAccountActivity
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsActivity
import com.mirarel.features.account.settings.manage_membership.ManageMembershipActivity
import com.mirarel.features.account.settings.personal_details.PersonalDetailsActivity
import com.mirarel.features.main.MainActivity

class AccountSettingsFragment : BaseGameFragment<AccountSettingsBinding>() {

    /**
     * Created lazily through viewModelFactory from the base class. The first access is in
     * observeViewModels during onViewCreated, which runs before onResume's fetch.
     */
    private val viewModel: AccountSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Both are assigned in onCreateView, and any read before that throws
     * UninitializedPropertyAccessException. messageDisplayer wraps the fragment's root view.
     */
    private lateinit var messageDisplayer: ErrorMessagePresenter
    private lateinit var imageLoader: ImageLoader

    /**
     * Activity result launchers must be registered before the fragment is created, so they are set
     * up as property initialisers rather than inside a click handler.
     */
    private val launcherMembershipRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onMembershipResult(it)
        }

    private val launchDeactivateScreen =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onDeactivateResult(it)
        }

    /**
     * The positive button is tinted error red. The subscription is tied to the view lifecycle, so
     * a result that arrives after the view is destroyed is dropped rather than reaching the view
     * model.
     */
    private fun displayClearHistory() {
        AlertDialogs.show(
            requireContext(),
            getString(R.string.settings__clear_search_alert_title),
            getString(R.string.settings__clear_search_alert_msg),
            positiveText = getString(R.string.settings__clear_search_alert_positive_btn),
            negativeText = getString(R.string.settings__clear_search_alert_negative_btn),
            positiveColor = ResourcesCompat.getColor(
                resources,
                R.color.error_red,
                null
            )
        )
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe(::onClearHistoryConfirmed)
    }

    /**
     * which is the DialogInterface button constant from the dialog. Whether it means "clear" is
     * decided inside the view model.
     */
    private fun onClearHistoryConfirmed(which: Int) {
        viewModel.onClearHistoryClicked(which)
    }

    private fun displayMemberType(userType: UserType) {
        // Only PREMIUM and PREMIUM_V2 get their own label and colour. Every other UserType is
        // shown as basic.
        val color = when (userType) {
            UserType.PREMIUM -> {
                binding.settingsMembershipFlag.text = getString(R.string.settings__premium)
                R.color.premium
            }

            UserType.PREMIUM_V2 -> {
                binding.settingsMembershipFlag.text = getString(R.string.settings__premium_v2)
                R.color.premium_2_0
            }

            else -> {
                binding.settingsMembershipFlag.text = getString(R.string.settings__basic)
                R.color.primary_blue
            }
        }
        // The when returns only a colour resource id, which is resolved against the current
        // context here so that every branch is coloured the same way.
        binding.settingsMembershipFlag.setTextColor(ContextCompat.getColor(
            requireContext(),
            color
        ))
    }

    private fun onDeactivateResult(result: ActivityResult) {
        // Only DEACTIVATE_ERROR from the deactivate screen shows the error dialog. Every other
        // result, including a cancel, is ignored here.
        if (result.resultCode == DeactivateAccountFragment.DEACTIVATE_ERROR) {
            // The dialog's negative button leads to the support page through onSupportLinkResult.
            // The positive button only closes the dialog.
            AlertDialogs.show(
                requireContext(),
                getString(R.string.settings__deactivate_error_title),
                getString(R.string.settings__deactivate_error_description),
                positiveText = getString(R.string.settings__deactivate_error_positive_btn),
                negativeText = getString(R.string.settings__deactivate_error_negative_btn)
            )
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                .subscribe(::onSupportLinkResult)
        }
    }

    private fun onSupportLinkResult(which: Int) {
        // Only BUTTON_NEGATIVE opens the support page in a custom tab. The positive button and a
        // dismissal do nothing.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            CustomTabsLauncher(requireContext())
                .launchUrl("https://support.example/", requireActivity())
        }
    }

    private fun onMembershipResult(result: ActivityResult) {
        // On RESULT_OK, data is reloaded first so the header shows the new membership, and the
        // MEMBERSHIP_UPGRADED extra then picks the feedback. true shows a one-button dialog, false
        // shows a positive message. Any other result code leaves the screen as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.fetchAccountSettingsData()
            // getBooleanExtra returns false when the key is absent, so a result without the extra
            // is treated as a downgrade.
            val upgraded = result.data?.getBooleanExtra(
                "MEMBERSHIP_UPGRADED",
                false
            ) as Boolean
            if (upgraded) {
                // The dialog has a single button, so subscribe() takes no consumer and the pressed
                // button is ignored.
                AlertDialogs.show(
                    requireContext(),
                    getString(R.string.settings__alert_upgraded_title),
                    getString(R.string.settings__alert_upgraded_description),
                    positiveText = getString(R.string.settings__alert_upgraded_positive_btn),
                )
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                    .subscribe()
            } else {
                messageDisplayer.showPositiveMessage(getString(R.string.settings__downgraded_description))
            }
        }
    }

    // Populate the screen, handle visibility of the loading spinner
    private fun observeViewModels() {
        // Drives the spinner, header and membership label from the loading state of the account
        // data.
        viewModel.accountSettingsViewState.observe(viewLifecycleOwner, ::onAccountDetailsStateChanged)
        // EventObserver delivers each navigation or message event to this when. Event types not
        // listed fall through to Unit and are ignored.
        viewModel.accountSettingsEvent.observe(viewLifecycleOwner, EventObserver { event ->

            when (event) {
                AccountSettingsEvent.PersonalDetails -> startPersonalDetailsScreen()
                is AccountSettingsEvent.AccountType -> startMembershipScreen(event.userType, event.renewalDate)
                AccountSettingsEvent.BankAndPayPal -> startManageAccountsScreen()
                is AccountSettingsEvent.ShowMessage -> messageDisplayer.showPositiveMessage(getString(event.message))
                AccountSettingsEvent.PushNotificationSettings -> showNotificationsSettings()
                AccountSettingsEvent.SignOut -> showHomeScreen()
                AccountSettingsEvent.DeactivateAccount -> showDeactivateAccountScreen()
                else -> Unit
            }

        })
        // Both retailer preference states are only acted on when they fail, as the handlers below
        // show.
        viewModel.gamblingPreferenceViewState.observe(viewLifecycleOwner, ::onGamblingRetailerStateChanged)
        viewModel.adultRetailersPreferenceViewState.observe(
            viewLifecycleOwner,
            ::onAdultRetailerStateChanged
        )
        // The marketing switch takes its checked state from this LiveData, while the two retailer
        // switches are set from UserDetails in updateUserDetails.
        viewModel.marketingSwitchState.observe(viewLifecycleOwner, ::onMarketingSwitchChanged)
        viewModel.showMarketingSwitchError.observe(
            viewLifecycleOwner,
            EventObserver { showSwitchError() })
    }

    /**
     * Success hides the spinner and fills the header and label, Loading shows the spinner, and
     * Failure hides it and hands the error to showError. Any other state leaves the view
     * unchanged.
     */
    private fun onAccountDetailsStateChanged(accountSettingsViewState: UiResult<UserDetails>) {
        when (accountSettingsViewState) {
            is UiResult.Success -> {
                showLoading(false)
                updateUserDetails(accountSettingsViewState.data)
                displayMemberType(accountSettingsViewState.data.userType)
            }

            UiResult.Loading -> showLoading(true)
            is UiResult.Failure -> {
                showLoading(false)
                showError(accountSettingsViewState.error)
            }

            else -> Unit
        }
    }

    /**
     * On Failure, toggle() flips the switch once more, undoing the change made by the user's click
     * so the switch matches the preference that was not saved.
     */
    private fun onGamblingRetailerStateChanged(gamblingPreferenceViewState: UiResult<*>) {
        if (gamblingPreferenceViewState is UiResult.Failure) {
            showSwitchError()
            binding.gamblingRetailerSwitch.toggle()
        }
    }

    private fun onAdultRetailerStateChanged(adultRetailersPreferenceViewState: UiResult<*>) {
        if (adultRetailersPreferenceViewState is UiResult.Failure) {
            showSwitchError()
            binding.adultRetailerSwitch.toggle()
        }
    }

    private fun onMarketingSwitchChanged(state: Boolean) {
        binding.marketingSwitch.isChecked = state
    }

    private fun onPersonalDetailsClick() {
        viewModel.onPersonalDetailsClicked()
    }

    /**
     * Sends the negation of the switch's checked state as read inside the click listener.
     */
    private fun onAdultRetailerSwitchClick(binding: AccountSettingsBinding) {
        val isChecked = !binding.adultRetailerSwitch.isChecked
        viewModel.updateAdultRetailerPreference(isChecked)
    }

    private fun onAccountTypeClick() {
        viewModel.onAccountTypeClicked()
    }

    private fun onBankAccountAndPayPalClick() {
        viewModel.onBankAccountAndPayPalClicked()
    }

    private fun onSearchHistoryClick() {
        displayClearHistory()
    }

    private fun onPushNotificationsClick() {
        // Reads at click time whether the system currently allows this app's notifications, so the
        // dialog text matches the real setting. The dialog's result then goes to the view model.
        val notificationsEnabled =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        showPushNotifications(notificationsEnabled)
    }

    private fun onSignOutClick() {
        showSignOutDialog()
    }

    private fun onDeactivateClick() {
        showDeactivateDialog()
    }

    /**
     * Sends the switch's checked state as read in the listener, without negation.
     */
    private fun onMarketingSwitchClick(binding: AccountSettingsBinding) {
        viewModel.updateMarketingPreferences(binding.marketingSwitch.isChecked)
    }

    private fun onGamblingSwitchClick(binding: AccountSettingsBinding) {
        val isChecked = !binding.gamblingRetailerSwitch.isChecked
        viewModel.updateGamblingRetailerPreference(isChecked)
    }

    private fun showDeactivateAccountScreen() {
        // Started through launchDeactivateScreen so the screen's result code comes back to
        // onDeactivateResult.
        launchDeactivateScreen.launch(Intent(
            lifecycleActivity,
            DeactivateAccountActivity::class.java
        ))
    }

    private fun showDeactivateDialog() {
        AlertDialogs.show(
            requireContext(),
            getString(R.string.settings__deactivate_alert_title),
            getString(R.string.settings__deactivate_alert_description),
            positiveText = getString(R.string.settings__deactivate_alert_positive_btn),
            negativeText = getString(R.string.settings__deactivate_alert_negative_btn)
        )
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe(::onDeactivateConfirmed)
    }

    private fun onDeactivateConfirmed(which: Int) {
        // The pressed button index is passed on unchanged; the view model decides whether to
        // deactivate.
        viewModel.deactivateAccount(which)
    }

    /**
     * Show home screen
     */
    private fun showHomeScreen() {
        // NEW_TASK together with CLEAR_TASK replaces the whole task with MainActivity, so Back
        // cannot return to the settings screens after signing out.
        val i = Intent(
            lifecycleActivity,
            MainActivity::class.java
        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
    }

    private fun showNotificationsSettings() {
        // Opens this app's notification settings page. From Android 8.0 (O) the settings screen
        // reads the package from the EXTRA_APP_PACKAGE key; older versions read the app_package
        // and app_uid extras. If lifecycleActivity is null, nothing is started.
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        val activity = lifecycleActivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity?.packageName)
        } else {
            intent.putExtra("app_package", activity?.packageName)
            intent.putExtra("app_uid", activity?.applicationInfo?.uid)
        }
        activity?.startActivity(intent)
    }

    private fun showPushNotifications(notificationsEnabled: Boolean) {
        // Picks the title and message pair from the enabled flag. The buttons are the same in both
        // cases, with the negative one tinted error red.
        val (title, message) = if (notificationsEnabled) {
            getString(R.string.settings__push_enabled_title) to
                    getString(R.string.settings__push_enabled_description)
        } else {
            getString(R.string.settings__push_disabled_title) to
                    getString(R.string.settings__push_disabled_description)
        }
        AlertDialogs.show(
            requireContext(),
            title,
            message,
            positiveText = getString(R.string.settings__push_positive_btn),
            negativeText = getString(R.string.settings__push_negative_btn),
            negativeColor = ResourcesCompat.getColor(resources, R.color.error_red, null)
        )
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe(::onPushNotificationsConfirmed)
    }

    private fun onPushNotificationsConfirmed(which: Int) {
        viewModel.onGotoPushNotificationSettings(which)
    }

    private fun showSignOutDialog() {
        AlertDialogs.show(
            requireContext(),
            getString(R.string.settings__sign_out_alert_title),
            getString(R.string.settings__sign_out_alert_description),
            positiveText = getString(R.string.settings__sign_out_alert_positive_btn),
            negativeText = getString(R.string.settings__sign_out_alert_negative_btn),
            positiveColor = ResourcesCompat.getColor(
                resources,
                R.color.error_red,
                null
            )
        )
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe(::onSignOutConfirmed)
    }

    private fun onSignOutConfirmed(which: Int) {
        // The pressed button index is passed on, and the view model decides whether to sign out; a
        // SignOut event then leads to showHomeScreen.
        viewModel.signOut(which)
    }

    private fun showSwitchError() {
        // Builds a new presenter on the current view instead of reusing messageDisplayer.
        // requireView throws if the fragment has no view at that moment.
        ErrorMessagePresenter(requireView())
            .showErrorMessage(getString(R.string.general_error__default_description))
    }

    /**
     * Open the Manage Accounts Screen
     */
    private fun startManageAccountsScreen() {
        // The localised screen title is sent as the EXTRA_SCREEN_NAME extra so the opened screen
        // can display it.
        val manageAccount = resources.getString(R.string.settings__manage_accounts)
        startActivity(
            Intent(
                lifecycleActivity,
                ManageAccountsActivity::class.java
            ).apply {
                putExtra(
                    "EXTRA_SCREEN_NAME",
                    manageAccount
                )
            })
    }

    private fun startMembershipScreen(userType: UserType, renewalDate: String?) {
        // The launcher is passed in so that the membership screen's result returns to
        // onMembershipResult. renewalDate may be null.
        ManageMembershipActivity.start(
            requireContext(),
            userType,
            renewalDate,
            launcherMembershipRequest
        )
    }

    private fun startPersonalDetailsScreen() {
        startActivity(Intent(
            lifecycleActivity,
            PersonalDetailsActivity::class.java
        ))

    }

    private fun updateUserDetails(details: UserDetails) {
        binding.run {
            // The avatar is loaded as a circle only for a non-null, non-empty URL. Otherwise the
            // image view keeps whatever it showed before.
            if (!details.avatarUrl.isNullOrEmpty()) {
                val avatarUri = Uri.parse(details.avatarUrl)
                imageLoader.loadCircleImage(avatarUri, settingsAccountAvatarImageView, true)
            }
            // Any UserType other than the three listed leaves the crown's visibility as it
            // was.
            when(details.userType) {
                UserType.PREMIUM,
                UserType.PREMIUM_V2 -> premiumCrownIv.visible()
                UserType.BASIC -> premiumCrownIv.gone()
                else -> Unit
            }

            // A name made only of spaces, such as "   ", trims to empty and hides the name row,
            // while the untrimmed value is what is displayed.
            if (details.fullName.trim().isNotEmpty()) {
                settingsAccountName.text = details.fullName
                settingsAccountName.visible()
            } else {
                settingsAccountName.gone()
            }
            // A null or empty email leaves the previous text in place instead of clearing it.
            if (!details.email.isNullOrEmpty()) settingsAccountEmail.text = details.email
            // The switches show the inverse of the hide flags; for example, hideGamblingRetailer =
            // true turns the gambling switch off.
            gamblingRetailerSwitch.isChecked = !details.hideGamblingRetailer
            adultRetailerSwitch.isChecked = !details.hideAdultRetailer
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState)!!.apply {
        messageDisplayer = ErrorMessagePresenter(this)
        mirarelAnalytics.trackScreen("Account Settings")
        // imageLoader is only assigned when a context is available at this point.
        this@AccountSettingsFragment.context?.let { imageLoader = ImageLoader(it) }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume means returning from personal details, manage accounts or any
        // other screen shows current data.
        viewModel.fetchAccountSettingsData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the click listeners, so state and events are handled
        // from the first interaction.
        lifecycleActivity?.title = getString(R.string.settings__screen)
        observeViewModels()
        binding.run {
            // Set click listeners
            settingsAccountInfo.setOnClickListener { onPersonalDetailsClick() }
            settingsAccountType.setOnClickListener { onAccountTypeClick() }
            settingsBankPaypal.setOnClickListener { onBankAccountAndPayPalClick() }
            settingsSearchHistory.setOnClickListener { onSearchHistoryClick() }
            settingsPushNotifications.setOnClickListener { onPushNotificationsClick() }
            settingsSignOut.setOnClickListener { onSignOutClick() }
            settingsDeactivate.setOnClickListener { onDeactivateClick() }
            marketingSwitch.setOnClickListener { onMarketingSwitchClick(binding) }
            gamblingRetailerSwitch.setOnClickListener { onGamblingSwitchClick(binding) }
            adultRetailerSwitch.setOnClickListener { onAdultRetailerSwitchClick(binding) }
        }
    }

    override val checkScreen: String get() = "settings"
    /**
     * Base-class hooks: the layout to inflate and how AccountSettingsBinding is bound to the
     * inflated view.
     */
    override fun getContentLayoutId(): Int = R.layout.fragment_account_settings
    override fun initBinding(view: View) = AccountSettingsBinding.bind(view)
}
