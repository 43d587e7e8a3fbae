/*
 * Shows the benefits comparison inside ManageMembershipActivity and adapts it to the membership
 * type read from the activity's intent. onCreateView reads that type and sets the title before the
 * view exists. onViewCreated then builds the benefit rows, wires the FAQ link and upgrade banner,
 * and starts observing the view model. Clicks go to the view model, which sends back actions. This
 * fragment turns those actions into opening the support page in an external app or asking the host
 * activity to show the premium upgrade fragment.
 */
package com.mirarel.features.account.settings.manage_membership

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import app.injection.BaseConsentFragment
import app.injection.EventObserver
import com.mirarel.R
import com.mirarel.data.UserType
import app.ui.binding.FragmentExistingBenefitsBinding
import app.list.clickWithThrottle
import app.list.visible
import account.membership.BenefitViewHolder
import account.membership.BenefitsAction
import account.membership.BenefitsAdapter
import account.membership.ExistingBenefitsViewModel

class ExistingBenefitsFragment : BaseConsentFragment<FragmentExistingBenefitsBinding>() {

    /**
     * Created lazily against this fragment's own view model store with the factory from the base
     * class, so the view model lives as long as the fragment.
     */
    private val viewModelDelegate = createViewModelLazy(
        ExistingBenefitsViewModel::class,
        { viewModelStore }, { viewModelFactory })

    /**
     * Assigned in onCreateView, which runs before onViewCreated and before the benefit list reads
     * it.
     */
    private lateinit var currentMembershipExtra: UserType

    private val adapter = BenefitsAdapter()

    /**
     * Builds five rows, each with an included flag: the first is always true, the second and third
     * are true only for PREMIUM, and the last two are always false, so for BASIC the flags are
     * true, false, false, false, false.
     */
    private fun getPremiumV2Benefits(): List<BenefitViewHolder.PremiumBenefit> {
        val isPremiumBenefit = currentMembershipExtra == UserType.PREMIUM
        return listOf(
            BenefitViewHolder.PremiumBenefit(getString(R.string.benefits__benefit_1), true),
            BenefitViewHolder.PremiumBenefit(getString(R.string.benefits__benefit_2), isPremiumBenefit),
            BenefitViewHolder.PremiumBenefit(getString(R.string.benefits__benefit_3), isPremiumBenefit),
            BenefitViewHolder.PremiumBenefit(getString(R.string.benefits__benefit_4), false),
            BenefitViewHolder.PremiumBenefit(getString(R.string.benefits__benefit_5), false)
        )
    }

    private val viewModel: ExistingBenefitsViewModel
        get() = viewModelDelegate.value

    override fun initBinding(view: View) = FragmentExistingBenefitsBinding.bind(view)

    override fun getContentLayoutId(): Int =
        R.layout.fragment_existing_benefits

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The non-null cast throws if the intent lacks a UserType under this key, so the host must
        // be started with it.
        currentMembershipExtra = lifecycleActivity?.intent?.getSerializableExtra(
          ManageMembershipActivity.CURRENT_MEMBERSHIP_EXTRA) as UserType

        val title = when (currentMembershipExtra) {
            UserType.PREMIUM -> getString(R.string.benefits__screen_existing)
            else -> getString(R.string.benefits__screen_premium)
        }
        (lifecycleActivity as AppCompatActivity).setTitle(title)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Only premium members see the upgrade banner and the FAQ link, and their column is
            // relabelled and tinted with the premium colour.
            if (currentMembershipExtra == UserType.PREMIUM) {
                upgradePremiumV2Banner.upgradePremiumBannerLayout.visible()
                existingBenefitsFaq.visible()
                premiumBenefitsLayout.basicColumn.text =
                    getString(R.string.benefits__existing_col)
                premiumBenefitsLayout.basicColumn.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.premium
                    )
                )
            }

            premiumBenefitsLayout.benefitsList.setHasFixedSize(true)
            premiumBenefitsLayout.benefitsList.adapter = adapter

            val premiumV2Benefits = getPremiumV2Benefits()

            adapter.addBenefits(premiumV2Benefits, currentMembershipExtra)
        }
        // Listeners and the observer are attached after the binding is filled in, and both use the
        // same view model.
        setOnClickListeners(viewModel)
        observeViewEvent(viewModel)
    }

    private fun setOnClickListeners(viewModel: ExistingBenefitsViewModel) {
        binding.run {
            existingBenefitsFaq.clickWithThrottle {
                viewModel.onFAQsClicked()
            }
            upgradePremiumV2Banner.upgradePremiumBannerLayout.clickWithThrottle {
                viewModel.onUpgradeBannerClicked()
            }
        }
    }

    private fun observeViewEvent(viewModel: ExistingBenefitsViewModel) {
        // Bound to the view lifecycle, so events stop arriving once the view is destroyed.
        viewModel.existingBenefitsEvent.observe(
            viewLifecycleOwner,
            EventObserver { existingBenefitsAction ->
                when (existingBenefitsAction) {
                    is BenefitsAction.FaqsAction -> {
                        showFAQs()
                    }

                    is BenefitsAction.UpgradeBannerAction -> {
                        showUpgradePremiumV2Screen()
                    }
                }
            })
    }

    private fun showFAQs() {
        val browserIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://support.example/")
        }
        // Only open the link when an installed app can handle it
        val packageManager = lifecycleActivity?.packageManager
        if (packageManager != null && browserIntent.resolveActivity(packageManager) != null) {
            startActivity(browserIntent)
        }
    }

    /**
     * Assumes the host is ManageMembershipActivity; any other host makes this cast throw.
     */
    private fun showUpgradePremiumV2Screen() {
        (lifecycleActivity as ManageMembershipActivity).showUpgradePremiumV2Fragment()
    }
}
