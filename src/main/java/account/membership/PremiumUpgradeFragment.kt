/*
 * Runs the premium upgrade screen. While shown, it takes over the activity's chrome by hiding the
 * action bar and recolouring the status bar, and onDestroyView puts both back. A list of five
 * benefit strings fills the adapter. Tapping the intro text animates its line limit between
 * collapsed and expanded. The upgrade button logs a click and opens a confirmation dialog whose
 * callback calls viewModel.upgradePremiumV2(). The result arrives through upgradeViewState:
 * Loading shows the spinner, Failure shows an error dialog that backs out, and Success returns
 * RESULT_OK with a flag and finishes the activity.
 */
package account.membership

import account.membership.BenefitViewHolder.PremiumBenefit
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.UiResult
import app.list.clickWithThrottle
import app.ui.binding.UpgradePremiumBinding
import app.util.subscribeClickListener
import com.mirarel.data.UserType
import com.mirarel.R

internal class PremiumUpgradeFragment : BaseGameFragment<UpgradePremiumBinding>() {

    private val viewModel: UpgradeViewModel by viewModels { viewModelFactory }
    /**
     * Created in onViewCreated, so each new view gets a fresh adapter.
     */
    private lateinit var adapter: BenefitsAdapter

    override fun getContentLayoutId(): Int =
        R.layout.fragment_upgrade_premium_v2

    companion object {
        /**
         * ObjectAnimator calls setMaxLines by reflection using this property name.
         */
        private const val MAX_LINES_PROPERTY = "maxLines"
        /**
         * Line cap when expanded, high enough to show the whole text in practice.
         */
        private const val MAX_LINES_EXPANDED = 30
        private const val MAX_LINES_COLLAPSED = 4
        private const val ANIMATION_DURATION = 500L
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This screen has its own toolbar, so the activity's action bar is hidden while it is shown
        val activity = getLifecycleActivity() as AppCompatActivity
        activity.supportActionBar?.hide()
        // onDestroyView resets this to primary_dark_blue.
        activity.window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.premium_2_0)

        showLoading(false)
        adapter = BenefitsAdapter()
        // Passes the user type along with the list.
        adapter.addBenefits(getPremiumV2Benefits(), UserType.PREMIUM_V2)

        binding.premiumBenefitsList.benefitsList.adapter = adapter

        binding.run {
            upgradeToolbar.setNavigationOnClickListener {
                (getLifecycleActivity() as AppCompatActivity).onBackPressed()
            }

            // A local flag captured by the listener, reset to false with every new view, so the
            // first tap always expands. For example, tap 1 flips false to true and animates to 30
            // lines; tap 2 flips back and animates to 4.
            var isTextViewClicked = false
            premiumCollapsedText.setOnClickListener {
                if (isTextViewClicked) {
                    isTextViewClicked = false
                    animateExpandableTextView(MAX_LINES_COLLAPSED)
                } else {
                    isTextViewClicked = true
                    animateExpandableTextView(MAX_LINES_EXPANDED)
                }
            }

            // The click is tracked before the dialog opens, so it is counted even if the user then
            // declines.
            upgradeButton.clickWithThrottle {
                viewModel.trackUpgradeClick()
                displayDialogMembership()
            }

            viewModel.upgradeViewState.observe(viewLifecycleOwner) { uiResult ->
                when (uiResult) {
                    is UiResult.Success -> {
                        showLoading(false)
                        // Success leaves the screen by finishing the activity in showSuccessMsg.
                        showSuccessMsg()
                    }
                    is UiResult.Failure -> {
                        showLoading(false)
                        showError()
                    }
                    // Loading is matched by equality, not a type check.
                    UiResult.Loading -> {
                        showLoading(true)
                    }
                }
            }
        }
    }

    /**
     * With a single target value, the animator starts from the current maxLines. Over 500 ms it
     * feeds the in-between integers to setMaxLines, so going from 4 to 30 reveals the text a few
     * lines at a time.
     */
    private fun animateExpandableTextView(maxLines: Int) {
        ObjectAnimator.ofInt(
            binding.premiumCollapsedText,
            MAX_LINES_PROPERTY,
            maxLines
        ).also { animation ->
            animation.duration = ANIMATION_DURATION
        }.start()
    }

    /**
     * Only the first benefit passes true; the other four pass false.
     */
    private fun getPremiumV2Benefits(): List<PremiumBenefit> {
        val benefit1 = getString(R.string.benefits__benefit_1)
        val benefit2 = getString(R.string.benefits__benefit_2)
        val benefit3 = getString(R.string.benefits__benefit_3)
        val benefit4 = getString(R.string.benefits__benefit_4)
        val benefit5 = getString(R.string.benefits__benefit_5)

        return listOf(
            PremiumBenefit(benefit1, true),
            PremiumBenefit(benefit2, false),
            PremiumBenefit(benefit3, false),
            PremiumBenefit(benefit4, false),
            PremiumBenefit(benefit5, false)
        )
    }

    override fun initBinding(view: View): UpgradePremiumBinding = UpgradePremiumBinding.bind(view)

    private fun displayDialogMembership() {
        // Unlike the downgrade dialog, the negative button is the one tinted red here.
        getLifecycleActivity()?.let { context ->
            AlertDialogs.show(
                context = context,
                title = getString(R.string.upgrade__alert_title),
                message = getString(R.string.upgrade__alert_description),
                positiveText = getString(R.string.upgrade__alert_positive_btn),
                negativeText = getString(R.string.upgrade__alert_negative_btn),
                negativeColor = ResourcesCompat.getColor(
                    resources,
                    R.color.error_red,
                    getLifecycleActivity()?.theme
                )
            )
                .subscribeClickListener { viewModel.upgradePremiumV2() }
        }
    }

    private fun showError() {
        // Throws IllegalStateException if the fragment is no longer attached when Failure arrives.
        val context = requireContext()
        AlertDialogs.show(
            context = context,
            title = getString(R.string.upgrade__alert_error_title),
            message = getString(R.string.upgrade__alert_error_description),
            positiveText = getString(R.string.upgrade__alert_error_positive_btn)
        )
            .subscribeClickListener {
                // Confirming the error backs out of the upgrade screen.
                getLifecycleActivity()?.onBackPressed()
            }
    }

    private fun showSuccessMsg() {
        val data = Intent().apply {
            // The caller can read this extra from the result Intent to learn the upgrade
            // succeeded.
            putExtra("MEMBERSHIP_UPGRADED", true)
        }

        // setResult has to come before finish for the result to be delivered to the caller.
        getLifecycleActivity()?.setResult(Activity.RESULT_OK, data)
        getLifecycleActivity()?.finish()
    }

    override fun onDestroyView() {

        // Restore the activity's status bar colour and action bar
        val activity = getLifecycleActivity() as AppCompatActivity
        // Restored before super.onDestroyView while the activity is still reachable; the cast
        // assumes an AppCompatActivity host.
        activity.window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.primary_dark_blue)
        activity.supportActionBar?.show()

        super.onDestroyView()
    }
}
