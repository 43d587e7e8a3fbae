/*
 * Wraps each subclass's content layout in a shared container that has loading and error view
 * switchers, and ties that container to a shared game view model. onCreateView inflates the
 * container and puts the subclass content into its stub. onViewCreated then asks the view model
 * whether the game is enabled for checkScreen, fetches the active game when allowed, and turns
 * game events into a catch banner or a capture dialog. API errors become on-screen messages, and
 * authentication failures clear stored tokens and turn the retry button into a sign-in action.
 * Retry clicks are routed to the view model's onRetry for as long as the view lives.
 */
package app.injection

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account2.ApiError
import app.account2.ServerApiError
import app.account2.UnknownApiError
import app.account2.UnsupportedVersionApiError
import app.analytics.AnalyticsTracker2
import app.feedback.ActivityUtils
import app.feedback.CustomTabsLauncher
import app.feedback.ErrorMessagePresenter
import app.game.CaptureCollectibleDialog
import app.list.visible
import app.monitoring.CrashlyticsReporter
import app.prefs.TokenPrefs
import app.snackbar.CatchHimSnackBar
import app.ui.binding.GenericViewBinding
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import claims.CSATSurveyDialogData
import claims.CsatSurveyViewModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.mirarel.R
import com.mirarel.data.model.GameData
import com.mirarel.data.model.SquidToCatch
import com.mirarel.data.model.UserDetails
import com.mirarel.data.remote.model.responses.CaptureCollectibleResponse
import com.mirarel.features.sign_join.entry.EntryActivity
import com.mirarel.features.support.feedback.SendAppFeedbackActivity
import androidx.viewbinding.ViewBinding
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import javax.inject.Inject
import autodispose2.AutoDispose
import com.jakewharton.rxbinding4.view.clicks

/**
 * The content layout comes from getContentLayoutId, and onCreateView hands the inflated view to
 * setBindingView.
 */
abstract class BaseGameFragment<T: ViewBinding>: BaseConsentFragment<T>() {

    @Inject
    lateinit var mirarelAnalytics: AnalyticsTracker2

    @Inject
    lateinit var customTabHelper: CustomTabsLauncher

    @Inject
    lateinit var tokenStorage: TokenPrefs

    @Inject
    lateinit var mirarelCrashlytics: CrashlyticsReporter

    // Screen name passed to the game-enabled check
    open val checkScreen: String = ""

    // Share a view model with sub classes
    val gameDataViewModel: SquidGameViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null accessors below throw if
     * they are used outside the view's lifetime.
     */
    private var _genericViewBinding: GenericViewBinding? = null
    /**
     * Set to true when showSignInOption calls setOnClickListener, which replaces the RxBinding
     * click listener. showRetryOption then subscribes again and resets the flag.
     */
    private var retryClicksReplaced = false
    private val genericViewBinding get() = _genericViewBinding!!
    private val genericErrorView get() = genericViewBinding.genericErrorView

    /**
     * Set the stubbed view from the parent containing the content for this fragment to view.
     */
    private fun setViewStub(viewStub: Int): View =
        genericViewBinding.viewPlaceholder.let {
            it.layoutResource = viewStub
            // Inflating replaces the stub in the hierarchy, so this can run only once for each
            // view creation.
            it.inflate()
        }

    private fun showBottomBanner(squidToCatch: SquidToCatch, gameData: GameData) {
        // make may return null, in which case no banner is shown and no callback is added.
        CatchHimSnackBar.make(
            requireView(),
            CATCH_BANNER_DURATION,
            { gameDataViewModel.onBottomGameBannerClicked(squidToCatch.collectibleId, gameData) },
            squidToCatch,
            gameData
        )?.run {
            addCallback(object : BaseTransientBottomBar.BaseCallback<CatchHimSnackBar>() {
                override fun onDismissed(transientBottomBar: CatchHimSnackBar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                   // Runs on any dismissal, whether by swipe, by action or when
                   // CATCH_BANNER_DURATION runs out.
                   gameDataViewModel.clearHashLink()
                }
            })
            show()
        }
    }

    private fun showContactEmail() {
        startActivity(
            Intent(lifecycleActivity, SendAppFeedbackActivity::class.java)
        )
    }

    private fun showContactOption() {
        // Stored tokens are cleared before the button is changed to the feedback-email action.
        tokenStorage.clear()
        // Show a button on the screen to give them the option to request support via email
        with(genericErrorView.errorRetry) {
            text = getString(R.string.general_error__contact_mirarel)
            setOnClickListener { showContactEmail() }
        }
    }


    /**
     * Show an error message
     */
    private fun showError(message: String) {
        // Shows the error pane and makes the message and animation visible, since other paths may
        // have hidden them.
        genericViewBinding.errorViewswitcher.displayedChild = LAST_VIEW
        genericErrorView.errorMessage.visible()
        genericErrorView.errorMessage.text = message
        genericErrorView.errorAnimation.visible()
    }

    private fun showGameCaptureDialog(captureCollectibleResponse: CaptureCollectibleResponse, gameData: GameData) {
        CaptureCollectibleDialog.newInstance(captureCollectibleResponse, gameData).apply {
            // Shown in the parent fragment manager under the dialog's own tag.
            show(this@BaseGameFragment.parentFragmentManager, tag)
        }
    }

    private fun showProgressBar(show: Boolean) {
        // Show the progress indicator
        if (show) {
            // Showing progress also leaves the error pane, so the loading indicator can be seen.
            genericViewBinding.errorViewswitcher.displayedChild = FIRST_VIEW
            genericViewBinding.loadingViewswitcher.displayedChild = FIRST_VIEW
        } else {
            // Hiding progress only flips the loading switcher. An error pane shown while loading
            // stays on screen.
            genericViewBinding.loadingViewswitcher.displayedChild = LAST_VIEW
        }
    }

    private fun showSignInOption() {
        tokenStorage.clear()
        // Show a button on the screen to give them the option to login again
        with(genericErrorView) {
            // Swaps the error animation for a bundled asset while the screen offers sign-in.
            errorAnimation.setAnimation("happy_animation.json")
            errorRetry.text = getString(R.string.general_error__sign_in_btn)
            retryClicksReplaced = true
            errorRetry.setOnClickListener {
                signInAgain()
            }
        }
    }

    private fun signInAgain() {
        startActivity(
            Intent(lifecycleActivity, EntryActivity::class.java)
        )
    }

    fun hideError() {
        genericViewBinding.errorViewswitcher.displayedChild = FIRST_VIEW
    }

    fun showRetryOption() {
        genericErrorView.errorRetry.text = getString(R.string.retry_error__retry_btn)
        // Subscribes again only after the sign-in listener has replaced the Rx one. Otherwise the
        // subscription made in onViewCreated is still attached.
        if (retryClicksReplaced) {
            retryClicksReplaced = false
            genericErrorView.errorRetry.clicks()
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                .subscribe(gameDataViewModel::onRetry)
        }
    }

    fun hideKeyboard() = ActivityUtils.hideKeyboard(requireActivity())

    /**
     * Open the support site in a custom tab
     */
    fun navigateToBrowserSupport() =
        CustomTabsLauncher(requireContext()).launchUrl("https://support.example/", requireActivity())


    fun navigateToLiveChat(userDetails: UserDetails?) {
        // If userDetails is null, a null email and name are passed to the builder.
        val userAttributes = UserAttributes.Builder()
            .withEmail(userDetails?.email)
            .withName(userDetails?.fullName)
            .build()
        Intercom.client().updateUser(userAttributes)

        Intercom.client().displayMessenger()
    }

    open fun showLoading(loading: Boolean) {
        showProgressBar(loading)
    }

    open fun showLoading(loading: Boolean, swipeRefreshLayout: SwipeRefreshLayout) {
        // While the swipe gesture drives the refresh, its spinner takes the place of the progress
        // bar. For example, loading=true during a refresh does nothing, and loading=false only
        // stops the spinner.
        if(!swipeRefreshLayout.isRefreshing) {
            showProgressBar(loading)
        } else if (!loading) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    fun showNoResults(message: String) {
        genericViewBinding.errorViewswitcher.displayedChild = LAST_VIEW
        genericErrorView.errorMessage.visible()
        genericErrorView.errorAnimation.visible()
        genericErrorView.errorMessage.text = message
    }

    /**
     * Generic errors.
     */
    open fun showError(apiError: ApiError) {
        // Branch order matters. ServerApiError is checked first, so a server error with
        // responseCode 2006 shows the retry description rather than the sign-in option.
        when {
            apiError is ServerApiError -> showError(getString(R.string.retry_error__description))
            // Unknown errors and the codes 2006, 2007 and 2000 take the authentication path: the
            // error goes to Crashlytics, tokens are cleared and the button becomes sign-in.
            apiError is UnknownApiError ||
                apiError.responseCode == 2006 ||
                apiError.responseCode == 2007 ||
                apiError.responseCode == 2000 -> {
                mirarelCrashlytics.recordException(apiError)
                // Authentication issue
                showError(getString(R.string.authentication_error__description))
                showSignInOption()
            }
            // This branch shows a dialog instead of the error pane, so the current view switcher
            // state is left unchanged.
            apiError is UnsupportedVersionApiError -> {
                // Unsupported app version
                ErrorMessagePresenter(requireView()).showAppNotSupportedDialog()
            }
            else -> {
                // A 403 shows the blacklisted-country message only when isValidTimeZone returns
                // false. In every other case the default description is shown.
                if (apiError.responseCode == 403) {
                    with(ErrorMessagePresenter(requireView())) {
                        if (!isValidTimeZone()) {
                            // Country is supported but blacklisted
                            showError(getString(R.string.ml_error__blacklisted_country))
                            return
                        }
                    }
                }
                showError(getString(R.string.general_error__default_description))
            }
        }
    }

    /**
     * Return a view to share with all child fragments
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root.
        _genericViewBinding = GenericViewBinding.inflate(inflater, container, false)
        // Add the content specified to the generic container
        setBindingView(setViewStub(getContentLayoutId()))
        return genericViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means no views are held after destruction.
        _genericViewBinding = null
        // Reset because the next onViewCreated makes a fresh retry subscription.
        retryClicksReplaced = false
    }

    /**
     * Open so subclasses can supply another click stream. onViewCreated subscribes to whatever
     * this returns and sends each click to onRetry.
     */
    open fun onRetryClicked() = genericErrorView.errorRetry.clicks()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeShowTermsUpdateEvent()
        // The enabled check starts before the observer below is attached. LiveData still delivers
        // its latest value when the observer attaches.
        gameDataViewModel.checkGameEnabled(checkScreen)

        // The game-calls switch decides whether the active game is fetched.
        gameDataViewModel.gameCallEnableLiveData.observe(
            viewLifecycleOwner
        ) { gameDataViewModel.getGameActive(it) }

        // Each event opens one UI element: either the timed catch banner or the capture dialog.
        gameDataViewModel.squidGameViewEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is UiEvent.ShowCatchSnackBar -> showBottomBanner(it.squidToCatch, it.gameData)
                    is UiEvent.ShowGameCaptureDialog -> showGameCaptureDialog(it.captureCollectibleResponse, it.gameData)
                }
            }
        )

        onRetryClicked()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe(gameDataViewModel::onRetry)
    }

    fun showCsatSurveyDialog(data: CSATSurveyDialogData, viewModel: CsatSurveyViewModel) {
        // The dialog's result is disposed with the view lifecycle, so answering after the view is
        // destroyed reaches neither handler.
        AlertDialogs.show(requireContext(),
            title = getString(data.title),
            message = getString(data.message),
            positiveText = getString(data.positiveText),
            negativeText = getString(data.negativeText)
        ).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { which ->
                if (which != null && which == DialogInterface.BUTTON_POSITIVE) {
                    // Only the positive button counts as taking part: the choice is recorded and
                    // the survey url opens in a custom tab.
                    viewModel.onTakePartClick()
                    customTabHelper.launchUrl(data.url, requireActivity())
                } else {
                    // A null result or any other button counts as a dismissal.
                    viewModel.onDismissClick()
                }
            }
    }

    companion object {
        /**
         * Child indexes shared by both view switchers.
         */
        private const val FIRST_VIEW = 0
        private const val LAST_VIEW = 1
        private const val CATCH_BANNER_DURATION = 10000
        const val DEBOUNCE_TIMEOUT = 300L
    }
}
