/*
 * Renders the refer-a-friend screen from ReferralViewModel. In the view state, Loading shows the
 * refresh spinner, Failure hides it and shows the error, and Success fills the referral list, the
 * reward texts and, when terms exist, the terms link. Taps on list items, the invite button and
 * the terms text go to the view model, which answers with one-off events that open a dialog, the
 * terms activity or a share chooser. Swipe-to-refresh and the retry action both call
 * getReferralData again.
 */
package com.mirarel.features.account.refer_a_friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from
import com.mirarel.R
import com.mirarel.data.model.Referral
import com.mirarel.features.share.SharePageType
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.UiResult
import app.ui.binding.ReferAFriendFragmentBinding
import app.list.visible
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.DecimalFormat
import app.referral.ReferralEvent
import app.referral.ReferralViewModel
import app.referral.list.ReferralAdapter
import app.feedback.ActivityUtils
import app.feedback.ErrorMessagePresenter

class ReferAFriendFragment : BaseGameFragment<ReferAFriendFragmentBinding>() {

  override fun getContentLayoutId(): Int =
    R.layout.fragment_refer_a_friend
  override val checkScreen: String
    get() = "refer-mirarel"

  /**
   * Created through the injected viewModelFactory and scoped to this fragment.
   */
  private val viewModel by viewModels<ReferralViewModel> { viewModelFactory }

  private var messageDisplayer: ErrorMessagePresenter? = null
  private val integerFormatter = DecimalFormat("#")
  private val adapter = ReferralAdapter()

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    lifecycleActivity?.title = getString(R.string.raf__screen)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? =
      super.onCreateView(inflater, container, savedInstanceState)
          .also {
            // Runs every time the view is created, so returning to this fragment after its view
            // was destroyed logs the screen again.
            mirarelAnalytics.trackScreen("Refer a Friend")
          }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.referAFriendRecyclerView.adapter = adapter
    messageDisplayer = ErrorMessagePresenter(view)
    setOnClickListeners(viewModel)
    observeViewState(viewModel)
    observeViewEvent(viewModel)
    // Retry and pull-to-refresh share the same reload path; the result arrives through
    // referralViewState, not here.
    onRetryClicked()
        .subscribeBy {
          viewModel.getReferralData()
        }

    binding.referAFriendSwipeRefreshLayout.setOnRefreshListener { viewModel.getReferralData() }
  }

  override fun showLoading(isLoading: Boolean) {
    super.showLoading(isLoading, binding.referAFriendSwipeRefreshLayout)
  }

  override fun initBinding(view: View) = ReferAFriendFragmentBinding.bind(view)

  private fun observeViewState(viewModel: ReferralViewModel) {
    viewModel.referralViewState.observe(
        viewLifecycleOwner,
        Observer { referralState ->
          when (referralState) {
            is UiResult.Failure -> {
              showLoading(false)
              showError(referralState.error)
            }
            UiResult.Loading -> {
              showLoading(true)
            }
            is UiResult.Success -> {
              showLoading(false)
              val referralData = referralState.data

              showReferralActivity(referralData.details.referrals)
              val referralBonus = referralData.bonus
              showReferralInformation(referralBonus.referrerAmount, referralBonus.refereeAmount)

              // The terms link is shown only when the bonus carries terms; nothing here hides it
              // again.
              if (referralState.data.bonus.terms != null) {
                showTermsButton()
              }
            }
          }
        }
    )
  }

  private fun observeViewEvent(viewModel: ReferralViewModel) {
    viewModel.referralEvent.observe(
        viewLifecycleOwner,
        EventObserver { event ->
          when (event) {
            is ReferralEvent.ShowTermsAndConditions -> {
              showTermsAndConditionsScreen(event.terms)
            }
            is ReferralEvent.ShowNoTransactionsDialog -> {
              showNoTransactionsDialog(event.name)
            }
            is ReferralEvent.ShowUnlockedBonusDialog -> {
              showUnlockedBonusDialog(event.name)
            }
            is ReferralEvent.ShowEarningCashbackDialog -> {
              showEarningCashbackDialog(event.name)
            }
            is ReferralEvent.ShowInviteIntent -> {
              showInviteIntent(event.shareUrl)
            }
          }
        }
    )
  }

  private fun setOnClickListeners(viewModel: ReferralViewModel) {
    // Taps only report to the view model; which dialog or screen follows is decided there and
    // comes back as a ReferralEvent.
    adapter.setOnItemClick { item ->
      viewModel.tapReferralActivity(item)
    }
    binding.referAFriendButton.setOnClickListener {
      viewModel.tapInviteButton()
    }
    binding.termsText.setOnClickListener {
      viewModel.tapTermsAndConditions()
    }
  }

  /**
   * Format [Double] amounts, if the number has no decimal part, treat it as integer.
   * If the number has two decimal parts, treat it as double.
   * If the number has one decimal, show another 0 as decimal. e.g: 10.5 becomes 10.50
   * @param amount the double amount to format
   * @return the formatted amount
   */
  private fun formatDoubleAmount(amount: Double): String {
    // Math.rint equals the input only for whole numbers, e.g. 25.0 gives "25"; otherwise two
    // decimals are used with rounding, e.g. 10.5 gives "10.50" and 3.456 gives "3.46".
    // String.format uses the default locale, so the decimal separator can be a comma.
    return if (Math.rint(amount) == amount) integerFormatter.format(amount)
    else String.format("%.2f", amount)
  }

  private fun showReferralInformation(
      referrerAmount: Double,
      refereeAmount: Double
  ) {
    // A referee amount of exactly 0.0 selects the title with only the referrer amount; any other
    // value, e.g. referrer 10.0 and referee 5.5, uses the friend title with "10" and "5.50".
    binding.rewardTitle.text = if (refereeAmount == 0.0)
      getString(R.string.raf__title, formatDoubleAmount(referrerAmount))
    else
      getString(
          R.string.raf__title_friend,
          formatDoubleAmount(referrerAmount), formatDoubleAmount(refereeAmount)
      )
    binding.rewardMessage.text = getString(
        R.string.raf__subtitle, formatDoubleAmount(referrerAmount)
    )
  }

  private fun showTermsButton() {
    binding.termsText.visible()
  }

  private fun showReferralActivity(referrals: List<Referral>) {
    // An empty list shows the animated no-activity view and its message; a non-empty one fills the
    // adapter and shows the label and list.
    if (referrals.isEmpty()) {
      binding.referAFriendNoActivity.visible()
      binding.referAFriendNoActivity.playAnimation()
      binding.referAFriendNoActivityMsg.visible()
    } else {
      adapter.setItems(referrals)
      binding.referAFriendActivityLabel.visible()
      binding.referAFriendRecyclerView.visible()
    }
  }

  private fun showInviteIntent(shareUrl: String) {
    // Opens a chooser built by ActivityUtils for the share URL, tagged with the RAF page type.
    startActivity(
        ActivityUtils.getShareIntentChooser(requireContext(), shareUrl, SharePageType.RAF)
    )
  }

  private fun showTermsAndConditionsScreen(terms: String?) {
    // A null terms value opens nothing; otherwise the terms string travels to the web view
    // activity as an extra.
    if (terms != null) WebViewReferAFriendTermsActivity.start(requireContext(), terms)
  }

  private fun firstNameOrPlaceholder(refereeFirstName: String): String =
      refereeFirstName.ifEmpty {
        getString(R.string.raf_activity__placeholder)
      }

  private fun showReferralActivityDialog(
      title: String,
      message: String
  ) {
    // The dialog's stream is bound to the view lifecycle with AutoDispose, so the subscription is
    // disposed when the view is destroyed, and its result is ignored.
    AlertDialogs.show(
        context = requireContext(),
        title = title,
        message = message,
        positiveText = getString(R.string.raf__alert_positive_btn)
    ).to(autoDisposable(from(viewLifecycleOwner)))
        .subscribe()
  }

  private fun showNoTransactionsDialog(refereeFirstName: String) {
    val firstName = firstNameOrPlaceholder(refereeFirstName)
    val alertTitle = getString(R.string.raf_activity__alert_title)
    // The format string takes the name twice, so the same first name fills both placeholders.
    val alertMessage = getString(
        R.string.raf_activity__alert_msg,
        firstName,
        firstName
    )
    showReferralActivityDialog(alertTitle, alertMessage)
  }

  private fun showUnlockedBonusDialog(refereeFirstName: String) {
    val firstName = firstNameOrPlaceholder(refereeFirstName)
    val alertTitle = getString(R.string.raf__bonus)
    val alertMessage = getString(
        R.string.raf_activity__bonus_msg,
        firstName
    )
    showReferralActivityDialog(alertTitle, alertMessage)
  }

  private fun showEarningCashbackDialog(refereeFirstName: String) {
    val firstName = firstNameOrPlaceholder(refereeFirstName)
    // Here the name goes into the title as well as twice into the message.
    val alertTitle = getString(
        R.string.raf_activity__earning,
        firstName
    )
    val alertMessage = getString(
        R.string.raf_activity__earning_msg,
        firstName,
        firstName
    )
    showReferralActivityDialog(alertTitle, alertMessage)
  }
}
