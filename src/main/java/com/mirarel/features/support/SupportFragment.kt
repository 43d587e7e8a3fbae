/*
 * Builds the support screen: each card click calls a SupportViewModel method, and the view model's
 * events are observed to open a screen, a browser tab, a dialog or an error message. Card clicks
 * are throttled and disposed with the view's lifecycle. All observers are bound to
 * viewLifecycleOwner, so both stop when the view is destroyed. The version label shows the app
 * version and build, and a long press on it opens a dialog that changes the API host saved in
 * HostSettings.
 */
package com.mirarel.features.support

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.deeplink2.DeepLinkHandler
import app.environment.HostSettings
import app.feedback.ErrorMessagePresenter
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.support.SupportViewModel
import app.ui.binding.SupportBinding
import app.util.AppInfo
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.jakewharton.rxbinding4.view.clicks
import com.mirarel.R
import com.mirarel.features.account.claims.create_new.NewClaimActivity
import com.mirarel.features.sign_join.entry.JoinUsOrSignInActivity
import com.mirarel.features.support.feedback.SendAppFeedbackActivity
import com.mirarel.features.support.terms_and_conditions.TermsAndConditionsActivity
import java.util.concurrent.TimeUnit

/**
 * The support tab. Each card goes through SupportViewModel, which logs the tap and answers with
 * the screen to open.
 */
class SupportFragment : BaseGameFragment<SupportBinding>() {

    /**
     * Created through the injected viewModelFactory and scoped to this fragment, so it survives
     * configuration changes.
     */
    private val viewModel by viewModels<SupportViewModel> { viewModelFactory }

    override val checkScreen: String = "support"

    override fun getContentLayoutId(): Int = R.layout.fragment_support

    override fun initBinding(view: View): SupportBinding = SupportBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(false)

        // The string resource takes the version and the build as its two format arguments.
        binding.supportAppVersion.text =
            getString(R.string.send_app_feedback__version_build, AppInfo.appVersion, AppInfo.appBuild)

        // Debounced, so a double tap does not open the same screen twice.
        binding.supportLiveCard.onCardClick(viewModel::tapLiveChat)
        binding.supportOnlineHelpLayoutCard.onCardClick(viewModel::tapOnlineSupport)
        binding.supportContactCustomerSupportLayoutCard.onCardClick(viewModel::tapWebsite)
        binding.submitAClaim.onCardClick(viewModel::tapClaims)
        binding.supportSendAppFeedbackLayoutCard.onCardClick(viewModel::tapSendFeedback)
        binding.supportTermsPrivacyPolicyLayoutCard.onCardClick(viewModel::tapTerms)
        binding.supportAcknowledgementsCard.onCardClick(viewModel::tapAcknowledgements)
        // The endpoint chooser has no card: a long press on the version opens it.
        binding.supportAppVersion.setOnLongClickListener {
            viewModel.tapEndpointChooser()
            true
        }

        // EventObserver unwraps each event; the live chat event carries a value that is passed on
        // to navigateToLiveChat.
        viewModel.getOpenLiveChat().observe(viewLifecycleOwner, EventObserver { navigateToLiveChat(it.value) })
        viewModel.getOpenOnlineSupport().observe(viewLifecycleOwner, EventObserver { navigateToBrowserSupport() })
        viewModel.getOpenWebsite().observe(viewLifecycleOwner, EventObserver {
            customTabHelper.launchUrl(CONTACT_US_URL, requireActivity())
        })
        viewModel.getOpenClaims().observe(viewLifecycleOwner, EventObserver { open(NewClaimActivity::class.java) })
        viewModel.getOpenSignIn().observe(viewLifecycleOwner, EventObserver { open(JoinUsOrSignInActivity::class.java) })
        viewModel.getOpenSendFeedback().observe(viewLifecycleOwner, EventObserver { open(SendAppFeedbackActivity::class.java) })
        viewModel.getOpenTerms().observe(viewLifecycleOwner, EventObserver { open(TermsAndConditionsActivity::class.java) })
        viewModel.getOpenAcknowledgements().observe(viewLifecycleOwner, EventObserver { showAcknowledgements() })
        viewModel.getOpenEndpointChooser().observe(viewLifecycleOwner, EventObserver { showEndpointChooser() })
        // Errors use a plain observer, unlike the navigation events, and are shown against the
        // fragment's root view.
        viewModel.getShowApiError().observe(viewLifecycleOwner) { ErrorMessagePresenter(requireView()).showError(it) }
        viewModel.showCsatSurveyDialogEvent.observe(viewLifecycleOwner, EventObserver {
            showCsatSurveyDialog(it, viewModel)
        })
    }

    private fun View.onCardClick(tap: () -> Unit) {
        // throttleFirst passes the first click and drops the rest for DEBOUNCE_TIMEOUT
        // milliseconds; the subscription is disposed when the view lifecycle ends.
        clicks()
            .throttleFirst(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { tap() }
    }

    private fun open(screen: Class<*>) {
        // Starts the screen with lifecycleActivity as the launching context.
        startActivity(Intent(lifecycleActivity, screen))
    }

    private fun showAcknowledgements() {
        AlertDialogs.show(
            requireContext(),
            title = getString(R.string.support_acknowledgements),
            message = getString(R.string.support_acknowledgements__message),
            positiveText = getString(R.string.button_text_dismiss)
        )
    }

    /**
     * Lists the hosts in HostSettings; the one picked serves the API requests that follow.
     */
    private fun showEndpointChooser() {
        val hostSettings = HostSettings(requireContext())
        val hosts = hostSettings.hosts
        // indexOfFirst gives -1 when the saved address matches no host, and the dialog then opens
        // with nothing checked.
        val selected = hosts.indexOfFirst { it.address == hostSettings.selectedHostAddress }
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(hosts.map { "${it.alias} (${it.address})" }.toTypedArray(), selected) { dialog, which ->
                hostSettings.saveSelectedHostAddress(hosts[which])
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        /**
         * The contact page address is this base joined with the support-contact link name from
         * DeepLinkHandler.
         */
        private const val CONTACT_US_URL = "https://www.cashback.example/" + DeepLinkHandler.LinkNames.SUPPORT_CONTACT
    }
}
