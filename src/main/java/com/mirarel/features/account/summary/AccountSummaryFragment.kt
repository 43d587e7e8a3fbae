/*
 * Shows the account summary screen (available balance, tracked and paid cashback, a premium badge
 * and the avatar) and turns the user's taps into launches of other account screens. Each resume
 * asks the view model for fresh data, which comes back through showAccountSummary as a UiResult.
 * handleAccountState then fills the views and caches the balance figures that the payment and
 * statement screens receive as extras. Taps go to view model methods, and the matching open*
 * events come back to this fragment, which starts the activity. The app bar's scroll offset
 * decides both its elevation and whether pull-to-refresh is allowed.
 */
package com.mirarel.features.account.summary

import account.viewmodel.AccountViewModel
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.account2.AccountSummary
import app.feedback.ErrorMessagePresenter
import app.feedback.ImageLoader
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.UiResult
import app.list.gone
import app.list.visible
import app.shortcuts.AppShortcuts
import app.ui.binding.AccountSummaryBinding
import app.util.FormatUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.mirarel.R
import com.mirarel.data.model.AccountBalance
import com.mirarel.data.model.CashbackSummary
import com.mirarel.data.model.UserDetails
import com.mirarel.features.account.activity.AccountActivityActivity
import com.mirarel.features.account.boosts.BoostsActivity
import com.mirarel.features.account.claims.ClaimsActivity
import com.mirarel.features.account.settings.AccountSettingsActivity
import com.mirarel.features.account.statement.AccountStatementActivity
import com.mirarel.features.account.withdraw_balance.PaymentActivity
import com.mirarel.features.favourites.FavouritesActivity
import com.mirarel.features.incentives.UserCashbackPromotionsActivity
import com.mirarel.features.monthly_bonus.BrabeRioActivity
import com.mirarel.data.UserType
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Also acts as the app bar's offset listener, registered on the bound app bar in onViewCreated.
 */
class AccountSummaryFragment : BaseGameFragment<AccountSummaryBinding>(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Assigned in onCreateView only when a context is present, and used by both avatar loaders;
     * reading it while unassigned throws UninitializedPropertyAccessException.
     */
    private lateinit var imageLoader: ImageLoader

    /**
     * Stays 0 until onCreateView reads the dimension, and is applied only while the app bar is
     * scrolled away from fully expanded.
     */
    private var elevation = 0f
    /**
     * The three amounts hold the last non-null balance. They start at 0.0, so the payment or
     * statement screen opened before any balance arrives receives zeros.
     */
    private var retentionFeeAmount = 0.0
    private var availableBalanceAmount = 0.0
    private var accountBalanceAmount = 0.0

    /**
     * Scoped to this fragment and built through the factory supplied by the base class.
     */
    private val viewModel: AccountViewModel by viewModels { viewModelFactory }

    /**
     * Built from the root view in onViewCreated, so it exists only once the view does.
     */
    private lateinit var messageDisplayer: ErrorMessagePresenter

    //region LifeCycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates the view; also runs the setup and still returns that same view.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Without this flag, onCreateOptionsMenu is not called and the settings entry does not
            // appear.
            setHasOptionsMenu(true)
            retainInstance = true
            // Reads the dimension in pixels, the unit the app bar's elevation expects. The result
            // is later applied as the app bar's
            // collapsed elevation.
            elevation = resources.getDimension(R.dimen.grid_0_5x)

            // With no context, imageLoader stays unassigned.
            context?.let {
                imageLoader = ImageLoader(it)
            }
        }
    }

    override fun initBinding(view: View) = AccountSummaryBinding.bind(view)

    override fun getContentLayoutId(): Int = R.layout.fragment_account_summary

    override val checkScreen: String get() = "account"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        messageDisplayer = ErrorMessagePresenter(view)

        // Observers are tied to viewLifecycleOwner so they detach with the view. Header taps and
        // list taps for withdraw, activity and statement lead to the same display methods.
        viewModel.apply {
            openWithdrawFromHeader.observe(viewLifecycleOwner, EventObserver { displayWithdrawBalanceScreen() })
            openActivityFromHeader.observe(viewLifecycleOwner, EventObserver { displayActivityScreen() })
            openStatementFromHeader.observe(viewLifecycleOwner, EventObserver { displayStatementScreen() })
            openWithdraw.observe(viewLifecycleOwner, EventObserver { displayWithdrawBalanceScreen() })
            openActivity.observe(viewLifecycleOwner, EventObserver { displayActivityScreen() })
            openRewards.observe(viewLifecycleOwner, EventObserver { displayBrabeRioScreen() })
            openFavourites.observe(viewLifecycleOwner, EventObserver { displayFavouritesScreen() })
            openStatement.observe(viewLifecycleOwner, EventObserver { displayStatementScreen() })
            openCashbackBonus.observe(viewLifecycleOwner, EventObserver { displayCashbackBonusScreen() })
            openBoosts.observe(viewLifecycleOwner, EventObserver { displayBoostsScreen() })
            openClaims.observe(viewLifecycleOwner, EventObserver { displayClaimsScreen() })

            // Carries the loading, success and failure states of the summary, all handled in
            // handleAccountState.
            showAccountSummary.observe(viewLifecycleOwner, Observer { handleAccountState(it) })

            // The event's payload and the view model are handed to the base class's survey dialog.
            showCsatSurveyDialogEvent.observe(viewLifecycleOwner, EventObserver {
                showCsatSurveyDialog(it, viewModel)
            })
        }

        // Clears any loading state until the first result arrives.
        showLoading(false)

        binding.apply {
            // From here on, onOffsetChanged runs on every scroll of the app bar.
            accountAppBarLayout.addOnOffsetChangedListener(this@AccountSummaryFragment)
        }

        // Runs last, once the binding and the view model observers are in place.
        setOnClickListeners(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_settings, menu)
    }

    /**
     * Returns true only for the settings item; every other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.settings) {
            startActivity(Intent(requireContext(), AccountSettingsActivity::class.java))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from payment or statement reloads the summary.
        viewModel.getAccountSummaryCalls()
    }

    /**
     * An offset of 0 means the app bar is fully expanded. Any other value, such as -12, raises the
     * elevation and turns off pull-to-refresh, so a downward swipe expands the bar instead of
     * starting a refresh.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (verticalOffset == 0) {
            binding.accountAppBarLayout.elevation = 0.0f
            binding.accountSwipeRefreshLayout.isEnabled = true
        } else {
            binding.accountAppBarLayout.elevation = elevation
            binding.accountSwipeRefreshLayout.isEnabled = false
        }
    }

    //endregion

    //region Views

    private fun displayUserDetails(details: UserDetails) {
        // A null avatarUrl leaves the current avatar in place and adds no shortcut.
        setAccountTypeFlag(details.userType)

        details.avatarUrl?.let {
            addAccountShortcut(it)
            showAvatarPhoto(it)
        }
    }

    private fun displayBrabeRioScreen() {
        startActivity(Intent(lifecycleActivity, BrabeRioActivity::class.java))
    }

    private fun displayFavouritesScreen() {
        startActivity(Intent(lifecycleActivity, FavouritesActivity::class.java))
    }

    private fun displayClaimsScreen() {
        startActivity(Intent(lifecycleActivity, ClaimsActivity::class.java))
    }

    private fun displayActivityScreen() {
        startActivity(Intent(lifecycleActivity, AccountActivityActivity::class.java))
    }

    private fun displayBoostsScreen() {
        startActivity(Intent(lifecycleActivity, BoostsActivity::class.java))
    }

    private fun displayStatementScreen() {
        // The statement screen receives only the total balance, not the fee or the available
        // amount.
        Intent(lifecycleActivity, AccountStatementActivity::class.java).also {
            it.putExtra("EXTRA_ACCOUNT_BALANCE", accountBalanceAmount)

            startActivity(it)
        }
    }

    /**
     * Returns null and opens nothing when lifecycleActivity is null.
     */
    private fun displayCashbackBonusScreen() =
        lifecycleActivity?.let {
            UserCashbackPromotionsActivity.start(activity = it)
        }

    private fun displayWithdrawBalanceScreen() {
        // Passes all three amounts cached by displayAccountBalance.
        Intent(lifecycleActivity, PaymentActivity::class.java).also {
            it.putExtra("EXTRA_ACCOUNT_BALANCE", accountBalanceAmount)
            it.putExtra("EXTRA_RETENTION_FEE", retentionFeeAmount)
            it.putExtra("EXTRA_AVAILABLE_BALANCE", availableBalanceAmount)

            startActivity(it)
        }
    }

    /**
     * A null balance leaves both the cached amounts and the shown text unchanged. Only the
     * available amount is displayed: with balance 120.0 and available 115.0, the screen shows
     * 115.0, while 120.0 goes to the statement and payment extras.
     */
    private fun displayAccountBalance(balance: AccountBalance?) {
        balance?.let {
            this.retentionFeeAmount = it.premiumFee
            this.availableBalanceAmount = it.available
            this.accountBalanceAmount = it.balance
            this.binding.apply {
                accountBalance.text = FormatUtils.getFormattedMoneyWithAfterDecimal(availableBalanceAmount, showPlus = false)
            }
        }
    }

    private fun displayCashbackSummary(summary: CashbackSummary?) {
        summary?.let {
            binding.apply {
                // A missing tracked amount is shown as 0.0. A missing totalPaid hides that row,
                // and a present one shows it again.
                accountPendingCashback.text = FormatUtils.getFormattedMoneyWithAfterDecimal(it.trackedCashback ?: 0.0, showPlus = false)
                it.totalPaid?.let { totalPaid ->
                    accountTotalPaidCashback.visible()
                    accountTotalPaidCashback.text = FormatUtils.getFormattedMoneyWithAfterDecimal(totalPaid, showPlus = false)
                } ?: run {
                    accountTotalPaidCashback.gone()
                }
            }
        }
    }

    /**
     * On success, loading is cleared first. User details are applied only when present, while
     * balance and cashback go to methods that ignore null themselves. On failure, loading is
     * cleared and the error is shown.
     */
    private fun handleAccountState(result: UiResult<AccountSummary>) = when (result) {
        is UiResult.Success -> {
            // The swipe layout is passed so that the base class can stop its indicator as well.
            binding.accountSwipeRefreshLayout.let { showLoading(false, it) }

            result.data.getUserDetailsUseCase?.let(::displayUserDetails)
            result.data.getUserBalanceUseCase.let(::displayAccountBalance)
            result.data.getCashbackSummaryUseCase.let(::displayCashbackSummary)
        }
        UiResult.Loading -> binding.accountSwipeRefreshLayout.let { showLoading(true, it) }
        is UiResult.Failure -> {
            binding.accountSwipeRefreshLayout.let {
                showLoading(false, it)
                showError(result.error)
            }
        }
    }

    /**
     * BASIC hides the premium badge, and both premium types show it. Any other type leaves the
     * badge's visibility as it was.
     */
    private fun setAccountTypeFlag(source: UserType) {
        when (source) {
            UserType.BASIC -> binding.accountTypePremiumV2.gone()
            UserType.PREMIUM,
            UserType.PREMIUM_V2 -> binding.accountTypePremiumV2.visible()
            else -> Unit
        }
    }

    private fun showAvatarPhoto(url: String) {
        // Shows a placeholder while the circular image loads into the header.
        imageLoader.loadCircleImage(url.toUri(), binding.accountHeaderAvatar, withPlaceholder = true)
    }

    private fun addAccountShortcut(url: String) {
        // Loads the same URL again as a bitmap; AvatarBitmapTarget turns the result into an app
        // shortcut.
        imageLoader.loadCircleImageAsBitmap(url.toUri(), AvatarBitmapTarget())
    }

    /**
     * Each listener only calls a view model method. Navigation happens later, when the view model
     * emits the open* event observed in onViewCreated.
     */
    private fun setOnClickListeners(viewModel: AccountViewModel) {
        binding.apply {
            trackedGroup.setOnClickListener { onHeaderTrackTapped(viewModel, it) }
            earnedGroup.setOnClickListener { onHeaderEarnedTapped(viewModel, it) }
            balanceGroup.setOnClickListener { onHeaderAvailableBalanceTapped(viewModel, it) }
            accountWithdrawBalance.setOnClickListener { onWithdrawBalanceTapped(viewModel, it) }
            accountViewActivityLayout.setOnClickListener { onActivityTapped(viewModel, it) }
            accountRewardsLayout.setOnClickListener { onRewardTapped(viewModel, it) }
            accountFavouritesLayout.setOnClickListener { onFavouritesTapped(viewModel, it) }
            accountAccountStatementLayout.setOnClickListener { onStatementTapped(viewModel, it) }
            accountBonusCashBackLayout.setOnClickListener { onBonusCashbackTapped(viewModel, it) }
            accountBoostsLayout.setOnClickListener { onBoostsTapped(viewModel, it) }
            accountClaimLayout.setOnClickListener { onClaimsTapped(viewModel, it) }

            // Replaced right after by the listener that also stops the refresh indicator
            accountSwipeRefreshLayout.setOnRefreshListener { viewModel.onRetryOrRefreshClicked() }
            accountSwipeRefreshLayout.setOnRefreshListener { refreshAccount(viewModel, this) }
            // Retry clicks from the base class's stream request the same reload as
            // pull-to-refresh.
            onRetryClicked().subscribeBy(onNext = RetryClickAction(viewModel))
        }
    }
    //endregion

    //region event capturing action
    private fun onHeaderTrackTapped(viewModel: AccountViewModel, anchor: View) = viewModel.tapOnHeaderTrack()
    private fun onHeaderEarnedTapped(viewModel: AccountViewModel, anchor: View) = viewModel.tapOnHeaderEarned()
    private fun onHeaderAvailableBalanceTapped(viewModel: AccountViewModel, anchor: View) = viewModel.tapOnHeaderAvailableBalance()
    /**
     * The spinner is stopped right away after asking for the reload, so the swipe indicator does
     * not stay on.
     */
    private fun refreshAccount(viewModel: AccountViewModel, binding: AccountSummaryBinding) {
        viewModel.onRetryOrRefreshClicked()
        binding.accountSwipeRefreshLayout.isRefreshing = false
    }

    private fun onWithdrawBalanceTapped(viewModel: AccountViewModel, anchor: View) = viewModel.tapOnWithdrawBalance()
    private fun onActivityTapped(viewModel: AccountViewModel, anchor: View) = viewModel.tapOnActivity()
    private fun onRewardTapped(viewModel: AccountViewModel, anchor: View) = viewModel.tapOnReward()
    private fun onFavouritesTapped(viewModel: AccountViewModel, anchor: View) = viewModel.tapOnFavourites()
    private fun onStatementTapped(viewModel: AccountViewModel, anchor: View) = viewModel.tapOnStatement()
    private fun onBonusCashbackTapped(viewModel: AccountViewModel, anchor: View) = viewModel.tapOnBonusCashback()
    private fun onBoostsTapped(viewModel: AccountViewModel, anchor: View) = viewModel.tapOnBoosts()
    private fun onClaimsTapped(viewModel: AccountViewModel, anchor: View) = viewModel.tapOnClaims()

    /**
     * A function object for subscribeBy that ignores the Unit it gets and requests a reload.
     */
    private class RetryClickAction(private val viewModel: AccountViewModel) : (Unit) -> Unit {
        override fun invoke(p1: Unit) {
            viewModel.onRetryOrRefreshClicked()
        }
    }

    /**
     * Receives the avatar bitmap once the image loader has decoded it, and registers the account
     * shortcut with it.
     */
    private class AvatarBitmapTarget : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            AppShortcuts.addAccountShortcut(resource)
        }
    }
    //endregion
}
