/*
 * Shows the seasonal boost screen: it watches the view model's view states and navigation events,
 * draws loaded data into the terms link, the challenge list, the description and the expiry label,
 * and sends row clicks and retry back to the view model. Each navigation event opens an activity,
 * and three of them go through MainActivity.startToTargetActivity with a home tab to select. The
 * bottom sheet is set up on every onStart. Its peek height comes from a reserved spacer view, and
 * its tab icon changes with the sheet's state.
 */
package app.bonus

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import autodispose2.androidx.lifecycle.autoDispose
import app.injection.BaseGameFragment
import app.injection.EventObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mirarel.R
import com.mirarel.data.model.seasonal_boost.EltaRel
import com.mirarel.data.model.seasonal_boost.EltaRelData
import com.mirarel.features.account.boosts.BoostsActivity
import com.mirarel.features.categories.CategoriesActivity
import com.mirarel.features.home.HomeTab
import com.mirarel.features.main.MainActivity
import com.mirarel.features.monthly_bonus.BrabeRioActivity
import com.mirarel.features.monthly_bonus.RewardTermsActivity
import app.ui.binding.FragmentEltaRelBinding
import app.util.DateFormatType
import app.list.gone
import app.list.visible
import app.feedback.HtmlUtils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class EltaRelFragment : BaseGameFragment<FragmentEltaRelBinding>() {

    /**
     * Scoped to this fragment through viewModels, so it lives as long as the fragment rather than
     * the view.
     */
    private val viewModel: EltaRelViewModel by viewModels { viewModelFactory }
    /**
     * Lazy, so a single adapter is built on first use and reused for every later Success state;
     * each callback forwards unchanged to the view model.
     */
    private val eltaRelAdapter by lazy {
        EltaRelAdapter(object :
            EltaRelActionListener {
            override fun onBrabeRioClicked(toggleButtonState: Boolean) {
                viewModel.onBrabeRioClicked(toggleButtonState)
            }

            override fun onRafClicked() {
                viewModel.onRafClicked()
            }

            override fun onViewBoostsClicked() {
                viewModel.onViewBoostsClicked()
            }

            override fun onShopNowClicked() {
                viewModel.onShopNowClicked()
            }
        })
    }
    /**
     * Assigned in initBottomSheet during onStart; the layout listener and PeekHeightRunnable read
     * it only after that assignment.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Kept as one instance in a field so initBottomSheet can remove it before adding it again.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only STATE_EXPANDED shows the up tab; collapsed, dragging, settling and every other
            // state show the down tab.
            val icon = when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> R.drawable.ic_sbb_bottom_sheet_up_tab
                else                               -> R.drawable.ic_sbb_bottom_sheet_down_tab
            }
            binding.bottomSheet.tab.setImageResource(icon)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_seasonal_boost

    override fun initBinding(container: View): FragmentEltaRelBinding =
        FragmentEltaRelBinding.bind(container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // The subscription is tied to the view lifecycle through autoDispose, so it ends with the
        // view rather than the fragment.
        onRetryClicked()
            .autoDispose(viewLifecycleOwner)
            .subscribe { viewModel.onRetryClicked() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, for example after returning from an opened activity, so the setup
        // has to tolerate being repeated.
        initBottomSheet()
    }

    private fun initBottomSheet() {
        // BottomSheetBehavior.from throws unless the root's layout params carry a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)

        // The peek height follows the height of the space reserved for the sheet, once it is laid out
        with(binding.bottomSheetSpace) {
            // If the spacer has no valid size yet, wait for its next layout; the listener removes
            // itself first so it runs only once.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        // On portrait tablets the decision is delayed 100 ms and made by
                        // PeekHeightRunnable; otherwise the spacer's height becomes the peek
                        // height at once.
                        if (this@EltaRelFragment.resources.getBoolean(R.bool.isTablet) &&
                            this@EltaRelFragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                        ) {
                            binding.root.postDelayed(PeekHeightRunnable(view), 100)
                        } else {
                            bottomSheetBehavior.peekHeight = view.height
                        }
                    }
                })
            } else {
                // Same rule as the listener branch, used when the spacer already has a valid size.
                if (this@EltaRelFragment.resources.getBoolean(R.bool.isTablet) &&
                    this@EltaRelFragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                ) {
                    binding.root.postDelayed(PeekHeightRunnable(this), 100)
                } else {
                    bottomSheetBehavior.peekHeight = height
                }
            }
        }

        // Removing before adding keeps exactly one registration across repeated onStart calls.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    private fun observeViewModel() {
        // Navigation events pass through EventObserver, while view states below are observed
        // directly.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            observeNavigationEvent(it)
        })
        viewModel.eltaRelViewEvent.observe(viewLifecycleOwner) {
            observeViewState(it)
        }
    }

    private fun observeNavigationEvent(event: NavigationEvent) {
        // Each event maps to one destination; only the terms event carries data, and its title
        // comes from resources.
        when (event) {
            NavigationEvent.BrabeRioNavigation -> navigateToMonthlyBoost()
            NavigationEvent.BoostsNavigation       -> navigateToBoost()
            NavigationEvent.CategoriesNavigation   -> navigateToCategories()
            NavigationEvent.RafNavigation          -> navigateToRaf()
            is NavigationEvent.NavigateToTerms     -> navigateToTerms(
                getString(R.string.sbb_terms),
                event.termString
            )
        }
    }

    private fun observeViewState(state: ViewState) {
        when (state) {
            is ViewState.Success   -> {
                showLoading(false)
                updateViews(state.data)
            }
            is ViewState.Error     -> showError(state.error)
            ViewState.LoadingState -> showLoading(true)
        }
    }

    private fun navigateToMonthlyBoost() {
        startActivity(Intent(requireContext(), BrabeRioActivity::class.java))
    }

    private fun navigateToBoost() {
        // The target activity is launched through MainActivity with the tab to select; RAF passes
        // MainActivity itself as the target.
        MainActivity.startToTargetActivity(
            requireContext(),
            HomeTab.ACCOUNT_TAB,
            BoostsActivity::class.java
        )
    }

    private fun navigateToCategories() {
        MainActivity.startToTargetActivity(
            requireContext(),
            HomeTab.HOME_TAB,
            CategoriesActivity::class.java
        )
    }

    private fun navigateToRaf() {
        MainActivity.startToTargetActivity(
            requireContext(),
            HomeTab.RAF_TAB,
            MainActivity::class.java
        )
    }

    private fun navigateToTerms(title: String, terms: String) {
        // The title and the terms text are passed as string extras under these two keys.
        Intent(requireContext(), RewardTermsActivity::class.java).run {
            putExtra("action_bar_title", title)
            putExtra("tab_text", terms)
            startActivity(this)
        }
    }

    private fun updateViews(data: EltaRelData) = with(data) {
        // Every Success redraws all four parts from the same data object.
        setUpTerms(campaign.terms)
        setUpRecyclerView(
            hasCampaignExpired, isToShowRaf, referralBonusAmount, isSbbChallengeComplete, boosts
        )
        setUpDescriptionAndImage(isSbbChallengeComplete, campaign.description)
        setUpExpirationLabel(hasCampaignExpired, sbbRemainingChallengeDays, sbbEndDate)
    }

    private fun setUpTerms(terms: String) {
        // The listener is replaced on each Success, so a click always sends the most recent terms.
        binding.terms.setOnClickListener { viewModel.onTermsClicked(terms) }
    }

    private fun setUpRecyclerView(
        hasCampaignExpired: Boolean,
        isToShowRaf: Boolean,
        referralBonusAmount: Double,
        isSbbChallengeComplete: Boolean,
        boosts: List<EltaRel>,
    ) {
        // Setting the same adapter again is harmless, and setItems receives the flags together
        // with the boost list.
        binding.bottomSheet.recyclerChallenges.adapter = eltaRelAdapter
        eltaRelAdapter.setItems(
            hasCampaignExpired,
            isToShowRaf,
            referralBonusAmount,
            isSbbChallengeComplete,
            boosts
        )
    }

    private fun setUpDescriptionAndImage(isComplete: Boolean, description: String) {
        // A complete challenge swaps the progress image for the completion image and uses fixed
        // text; otherwise the campaign description is shown as HTML.
        if (isComplete) {
            binding.squidmoProgressImage.gone()
            binding.squidmoProgressComplete.visible()
            binding.titleComplete.visible()
            binding.title.text = getText(R.string.sbb_page_complete_desc)
        } else {
            binding.title.text = HtmlUtils.fromHtml(description)
        }
    }

    private fun setUpExpirationLabel(
        hasCampaignExpired: Boolean,
        remainingDays: Int,
        endDate: LocalDateTime?
    ) {
        // Formatted with the SHORT_DATE pattern; date is null when there is no end date.
        val date = endDate?.format(DateTimeFormatter.ofPattern(DateFormatType.SHORT_DATE.format))
        binding.expirationLabel.run {
            // The order matters because expiry wins over the day count. For example, an expired
            // campaign with remainingDays 0 shows the ended date, 0 shows today, 1 shows tomorrow,
            // and 5 shows the end date in the default typeface.
            when {
                hasCampaignExpired -> text = getString(R.string.sbb__ended_date, date)
                remainingDays == 0 -> text = getString(R.string.sbb__ends_today)
                remainingDays == 1 -> text = getString(R.string.sbb__ends_tomorrow)
                else               -> {
                    text = getString(R.string.sbb__ends_date, date)
                    typeface = Typeface.DEFAULT
                }
            }
        }
    }

    // If the sheet is shorter than the reserved space only the tab icon changes, otherwise the peek height is set
    private inner class PeekHeightRunnable(val view: View) : Runnable {
        override fun run() {
            // The heights are read when the delayed run fires. For example, with a 400 px spacer,
            // a 300 px sheet only gets the up tab, while a 600 px sheet gets a 400 px peek height.
            if (binding.bottomSheet.root.height < view.height) {
                binding.bottomSheet.tab.setImageResource(R.drawable.ic_sbb_bottom_sheet_up_tab)
            } else {
                bottomSheetBehavior.peekHeight = view.height
            }
        }
    }
}
