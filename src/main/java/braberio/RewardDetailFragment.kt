/*
 * Renders one received reward from the view model's state. Loading shows the spinner, Failure
 * hides it and shows the error, and Success fills the expiry label, description and terms link.
 * Boost rewards that arrive with a detail node get an expiry countdown and a terms screen, while
 * other rewards only show their own description. The shop-now button logs an analytics event
 * before opening the categories screen through MainActivity.
 */
package braberio

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.injection.BaseGameFragment
import app.injection.UiResult
import app.list.gone
import app.list.visible
import app.ui.binding.YourRewardDetailBinding
import com.mirarel.R
import com.mirarel.data.model.monthly_bonus.RewardType
import com.mirarel.features.categories.CategoriesActivity
import com.mirarel.features.home.HomeTab
import com.mirarel.features.main.MainActivity
import com.mirarel.features.monthly_bonus.RewardTermsActivity
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Shows the details of a received monthly bonus reward.
 */
class RewardDetailFragment : BaseGameFragment<YourRewardDetailBinding>() {

    private val viewModel: YourRewardDetailViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner starts hidden until the view model posts Loading.
        showLoading(false)

        binding.shopNowBtn.setOnClickListener {
            viewModel.trackShopNowClickedEvent()
            MainActivity.startToTargetActivity(requireContext(), HomeTab.HOME_TAB, CategoriesActivity::class.java)
        }
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, and a recreated
        // view receives the latest state again.
        viewModel.yourRewardDetailViewState.observe(viewLifecycleOwner) { campaignsNode ->
            when (campaignsNode) {
                UiResult.Loading -> {
                    showLoading(true)
                }

                is UiResult.Success -> {
                    showLoading(false)
                    val (reward, node) = campaignsNode.data
                    // Boost rewards with details show their expiry and terms
                    if (reward.type == RewardType.BOOST && node != null) {
                        binding.expireIn.visible()
                        // Counts whole days from today to node.endedAt: an end date three days
                        // ahead gives 3, today gives 0 and yesterday gives -1.
                        val daysToExpire = ChronoUnit.DAYS.between(
                            LocalDate.now(),
                            node.endedAt
                        ).toInt()

                        // Negative counts mean expired, 0 and 1 use the today and tomorrow
                        // strings, and larger counts such as 5 go into the formatted expires-in
                        // string.
                        binding.expireIn.text = when {
                            daysToExpire < 0 -> getString(R.string.monthly_bonus__your_rewards_expired)
                            daysToExpire == 0 -> getString(R.string.monthly_bonus__your_rewards_expires_today)
                            daysToExpire == 1 -> getString(R.string.monthly_bonus__your_rewards_expires_tomorrow)
                            else -> resources.getString(
                                R.string.monthly_bonus__your_rewards_expires_in,
                                daysToExpire
                            )
                        }
                        // Falls back to the node name when the description is null or empty.
                        binding.desc.text =
                            if (node.description.isNullOrEmpty()) node.name else node.description
                        // The click listener below is set regardless, but the view is gone when
                        // there are no terms to open.
                        binding.terms.visibility =
                            if (node.terms.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.terms.setOnClickListener {
                            // The terms text and the title travel as extras under the keys
                            // action_bar_title and tab_text.
                            val intent = Intent(requireContext(), RewardTermsActivity::class.java).apply {
                                putExtra("action_bar_title", getString(R.string.monthly_bonus__reward_terms))
                                putExtra("tab_text", node.terms)
                            }
                            startActivity(intent)
                        }
                    } else {
                        // Non-boost rewards, and boosts without a node, hide expiry and terms and
                        // use the reward's own description.
                        binding.expireIn.gone()
                        binding.desc.text = reward.description
                        binding.terms.gone()
                    }
                }
                is UiResult.Failure -> {
                    showLoading(false)
                    showError(campaignsNode.error)
                }
            }
        }
    }


    override fun getContentLayoutId(): Int = R.layout.fragment_your_reward_detail
    override fun initBinding(view: View): YourRewardDetailBinding = YourRewardDetailBinding.bind(view)
}
