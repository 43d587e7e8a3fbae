/*
 * Runs the monthly bonus screen from a view model shared with the host activity, reacting to its
 * state, one-off events and error alerts through observers bound to the view lifecycle. A Success
 * state flips the root to its first child and restyles the circular progress, description,
 * countdown, terms link, rewards button and bottom sheet, then hands the boost to the reward list
 * adapter. Empty flips to the second child, and NoBoost leaves for the reward detail screen. In
 * onViewCreated the adapter must be assigned before the state observer is registered, because a
 * Success state writes to it.
 */
package braberio

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import autodispose2.androidx.lifecycle.autoDispose
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mirarel.R
import com.mirarel.data.model.monthly_bonus.BonusReason
import com.mirarel.data.model.monthly_bonus.MonthlyBoost
import com.mirarel.data.model.monthly_bonus.SummaryReward
import com.mirarel.features.categories.CategoriesActivity
import com.mirarel.features.home.HomeTab
import com.mirarel.features.main.MainActivity
import com.mirarel.features.monthly_bonus.RewardTermsActivity
import com.mirarel.features.monthly_bonus.YourRewardDetailActivity
import app.ui.binding.BrabeRioBinding
import app.list.gone
import app.list.visible
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.EventObserver
import java.time.format.TextStyle
import java.util.Locale
import app.util.FormatUtils

class BrabeRioFragment : BaseGameFragment<BrabeRioBinding>() {
  override fun getContentLayoutId(): Int = R.layout.fragment_monthly_bonus

  /**
   * Scoped to the activity, so it outlives this fragment's view and is shared with anything else
   * in the same activity that asks for it.
   */
  private val viewModel: BrabeRioViewModel by activityViewModels { viewModelFactory }

  /**
   * Assigned in onViewCreated from the bottom sheet root; only its peek height is changed here.
   */
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

  /**
   * The adapter reads viewLifecycleOwner, so a new one is created for each view in
   * onViewCreated.
   */
  private lateinit var adapter: BrabeRioAdapter

  /**
   * Reward list clicks go to the view model, except terms, which opens the terms screen under the
   * reward terms title rather than the monthly bonus terms title used by setupTerms.
   */
  private fun createAdapter(): BrabeRioAdapter = run {
    BrabeRioAdapter(viewLifecycleOwner, viewModel.selectedRewardLiveData, viewModel.rewardItemViewState,
        object : BrabeRioClickListener {
          override fun onSavedClicked(reward: SummaryReward) = viewModel.updateDesiredReward(reward)

          override fun onCancelClicked() = viewModel.resetToPreviousReward()

          override fun onRewardClicked(reward: SummaryReward) = viewModel.setSelectedReward(reward)

          override fun onShopNowClicked() = viewModel.onShopNowButtonClicked()

          override fun onTermsClicked(terms: String) {
            openTerms(getString(R.string.monthly_bonus__reward_terms), terms)
          }
        })
  }

  override fun initBinding(view: View) = BrabeRioBinding.bind(view)

  /**
   * The dialog is looked up by tag in the parent fragment manager first, and show is skipped if it
   * is already added, so a repeated Success emission for a NEW_USER boost does not stack a second
   * intro dialog.
   */
  private fun checkShouldShowIntroDialog(monthlyBoost: MonthlyBoost) {
    if (monthlyBoost.monthlyBoostState == BonusReason.NEW_USER) {
      var introDialogFragment: DialogFragment? =
          parentFragmentManager.findFragmentByTag(BrabeRioDialogFragment.TAG) as? DialogFragment
      if (introDialogFragment == null) {
        introDialogFragment = BrabeRioDialogFragment()
      }

      if (!introDialogFragment.isAdded) {
        introDialogFragment.show(parentFragmentManager, BrabeRioDialogFragment.TAG)
      }
    }
  }

  private fun navigateCategories() {
    MainActivity.startToTargetActivity(requireContext(), HomeTab.HOME_TAB, CategoriesActivity::class.java)
  }

  private fun navigateYourRewardScreen() {
    startActivity(Intent(requireContext(), YourRewardDetailActivity::class.java))
  }

  /**
   * FailureState sends the user to categories and SuccessState to the reward detail screen; any
   * other state coming through this event stream is ignored.
   */
  private fun observeBrabeRioViewEvent(brabeRioViewModel: BrabeRioViewModel) {
    brabeRioViewModel.brabeRioViewEvent.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        RewardViewState.FailureState -> {
          navigateCategories()
        }
        RewardViewState.SuccessState -> {
          navigateYourRewardScreen()
        }
        else -> { /* Do nothing */
        }
      }
    })
  }

  /**
   * Root child 0 holds the bonus content and child 1 the empty layout; Error leaves the displayed
   * child unchanged and only shows the error.
   */
  private fun observeBrabeRioViewState(brabeRioViewModel: BrabeRioViewModel) {
    brabeRioViewModel.brabeRioViewState.observe(viewLifecycleOwner, Observer<BrabeRioViewState> {
      when (it) {
        BrabeRioViewState.Empty -> {
          showLoading(false)
          binding.root.displayedChild = LAST_VIEW
        }
        BrabeRioViewState.NoBoost -> {
          // The host activity is finished after starting the detail screen, so back does not
          // return to a screen with no boost; if no activity is attached, only the navigation
          // happens.
          navigateYourRewardScreen()
          lifecycleActivity?.finish()
        }
        BrabeRioViewState.Loading -> {
          showLoading(true)
        }
        is BrabeRioViewState.Error -> {
          showLoading(false)
          showError(it.error)
        }
        is BrabeRioViewState.Success -> {
          showLoading(false)
          binding.root.displayedChild = FIRST_VIEW
          val monthlyBoost = it.monthlyBoost
          checkShouldShowIntroDialog(monthlyBoost)
          if (monthlyBoost.isInChallenge) {
            // isInChallenge picks the large, grey, countdown style; otherwise the compact black
            // style with no countdown is used.
            onChallengeUncompleted(monthlyBoost)
          } else {
            onChallengeCompleted()
          }
          setupTerms(monthlyBoost.isInChallenge, monthlyBoost.terms.orEmpty())
          binding.circularProgress.updateChallengeProgress(monthlyBoost.purchases)
          binding.yourRewardsBtn.visibility = if (it.isShowYourRewardsButton) {
            View.VISIBLE
          } else {
            View.GONE
          }
          updateBottomSheet(monthlyBoost)
          adapter.monthlyBoost = monthlyBoost
          with(binding.bottomSheet.rewardRv) {
            // The scroll back to the first reward is queued on the list 300 ms later instead of
            // running right after the adapter receives the boost.
            postDelayed({ smoothScrollToPosition(0) }, 300L)
          }
        }
      }
    })
  }

  private fun observeShowChangeRewardErrorEvent(brabeRioViewModel: BrabeRioViewModel) {
    brabeRioViewModel.showChangeRewardError.observe(viewLifecycleOwner, EventObserver {
      AlertDialogs.show(requireContext(), getString(R.string.monthly_bonus__alert_change_reward_error_title),
          getString(R.string.monthly_bonus__alert_change_reward_error_message),
          positiveText = getString(R.string.monthly_bonus__alert_change_reward_error_positive_text))
    })
  }

  /**
   * Text colour, text size, indicator size and padding are all set on every call, so switching
   * between the two styles leaves nothing over from the other.
   */
  private fun onChallengeCompleted() {
    with(binding.circularProgress) {
      setTextColor(requireContext().getColor(R.color.body_text_black))
      setTextSize(requireContext().resources.getDimensionPixelSize(R.dimen.font_16))
      setIndicatorSize(resources.getDimensionPixelSize(R.dimen.grid_8_75x))
    }
    val paddingForSize = resources.getDimensionPixelSize(R.dimen.grid_1_75x)
    val paddingTopBottom = resources.getDimensionPixelSize(R.dimen.grid_2_5x)
    binding.circularProgress.setPadding(paddingForSize, paddingTopBottom, paddingForSize, paddingTopBottom)
    binding.desc.text = getString(R.string.monthly_bonus__bonus_completed)
    binding.timeIndicator.gone()
  }

  private fun onChallengeUncompleted(monthlyBoost: MonthlyBoost) {
    with(binding.circularProgress) {
      setTextColor(requireContext().getColor(R.color.primary_grey))
      setTextSize(requireContext().resources.getDimensionPixelSize(R.dimen.font_22))
      setIndicatorSize(resources.getDimensionPixelSize(R.dimen.grid_12_5x))
    }
    val paddingForSize = resources.getDimensionPixelSize(R.dimen.grid_2_75x)
    val paddingTopBottom = resources.getDimensionPixelSize(R.dimen.grid_3_75x)
    binding.circularProgress.setPadding(paddingForSize, paddingTopBottom, paddingForSize, paddingTopBottom)
    binding.desc.text = monthlyBoost.description
    binding.timeIndicator.visible()
    with(binding.timeIndicator) {
      // Day counts other than 0 and 1 go to the else branch; for 5 the builder becomes "5 " with
      // bold over indices 0 to 2, then the days label is appended.
      when (monthlyBoost.remainingDaysChallenge) {
        0 -> text = getString(R.string.monthly_bonus_time_indicator_today)
        1 -> text = getString(R.string.monthly_bonus_time_indicator_tomorrow)
        else -> {
          // the day count is shown in bold, followed by the regular "days" label
          val daysLeftBuilder = SpannableStringBuilder()
          // The start index is read before append runs, so it is 0 and the end is the new length.
          // Because the span is exclusive at its end, the appended label does not take on the bold
          // style.
          daysLeftBuilder.setSpan(StyleSpan(Typeface.BOLD), daysLeftBuilder.length, daysLeftBuilder.append(monthlyBoost.remainingDaysChallenge.toString())
              .append(" ").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
          text = daysLeftBuilder.append(getString(R.string.monthly_bonus_time_indicator_days))
          // The font is set only in this branch; the today and tomorrow texts keep whatever
          // typeface the view already has.
          typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik_regular)
        }
      }
    }
  }

  /**
   * The extras use plain string keys, so the receiving activity has to read "action_bar_title" and
   * "tab_text" with these exact spellings.
   */
  private fun openTerms(actionBarTitle: String, tabText: String) {
    val intent = Intent(requireContext(), RewardTermsActivity::class.java).apply {
      putExtra("action_bar_title", actionBarTitle)
      putExtra("tab_text", tabText)
    }
    startActivity(intent)
  }

  /**
   * The click listener captures the terms of the latest Success state and is replaced on each
   * call, so it always opens the current terms.
   */
  private fun setupTerms(inChallenge: Boolean, terms: String) {
    if (inChallenge) {
      binding.terms.visible()
      binding.terms.setOnClickListener {
        val title = getString(R.string.monthly_bonus__monthly_bonus_terms)
        openTerms(title, terms)
      }
    } else {
      binding.terms.gone()
    }
  }

  private fun updateBottomSheet(monthlyBoost: MonthlyBoost) {
    // Month.plus wraps around the year, so a boost started in December names January, in the full
    // form for the device's default locale.
    val nextMonthName = monthlyBoost.startedAt.month.plus(1).getDisplayName(TextStyle.FULL, Locale.getDefault())
    with(binding.bottomSheet) {
      // The checks run in order: an active challenge wins, then a completed one with the default
      // reward, and anything else is treated as a completed challenge with a chosen reward.
      when {
        monthlyBoost.isInChallenge -> {
          title.gone()
          message.text = if (message.resources.getBoolean(R.bool.isTablet)) {
            getString(R.string.monthly_bonus__bottom_sheet_uncompleted_challenge_message_in_tablet, nextMonthName)
          } else {
            getString(R.string.monthly_bonus__bottom_sheet_uncompleted_challenge_message, nextMonthName)
          }
          message.gravity = Gravity.CENTER
        }
        monthlyBoost.monthlyBoostState == BonusReason.DEFAULT_REWARD -> {
          title.visible()
          title.text = getString(R.string.monthly_bonus__bottom_sheet_completed_challenge_default_title, nextMonthName)
          message.text = getString(R.string.monthly_bonus__bottom_sheet_completed_challenge_default_message,
              FormatUtils.getDayOfMonthSuffix(monthlyBoost.endedAt.dayOfMonth),
              monthlyBoost.endedAt.month.getDisplayName(TextStyle.FULL, Locale.getDefault()))
          message.gravity = Gravity.NO_GRAVITY
        }
        else -> {
          title.visible()
          title.text = getString(R.string.monthly_bonus__bottom_sheet_completed_challenge_selected_title, nextMonthName)
          // The day after endedAt is used, which rolls into the next month; for an end on January
          // 31 the day passed to getDayOfMonthSuffix is 1.
          message.text = getString(R.string.monthly_bonus__bottom_sheet_completed_challenge_selected_message,
              FormatUtils.getDayOfMonthSuffix(monthlyBoost.endedAt.plusDays(1).dayOfMonth), nextMonthName)
          message.gravity = Gravity.NO_GRAVITY
          // Padding is cleared only in this branch; the other two leave the message padding as it
          // was.
          message.setPadding(0, 0, 0, 0)
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
    val space = binding.bottomSheetSpace
    // A height is only reliable once the space view has been laid out with no layout pending;
    // otherwise the peek height waits for the next layout pass.
    if (ViewCompat.isLaidOut(space) && !space.isLayoutRequested) {
      bottomSheetBehavior.peekHeight = space.height
    } else {
      space.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                                    oldRight: Int, oldBottom: Int) {
          // Removing the listener on its first call stops later layout changes from resetting the
          // peek height.
          view.removeOnLayoutChangeListener(this)
          bottomSheetBehavior.peekHeight = view.height
        }
      })
    }

    // A fresh adapter is created for each view, because it holds this view's lifecycle owner.
    adapter = createAdapter()
    binding.bottomSheet.rewardRv.adapter = adapter

    binding.yourRewardsBtn.setOnClickListener { viewModel.onYourRewardsButtonClicked() }

    observeBrabeRioViewState(viewModel)
    observeShowChangeRewardErrorEvent(viewModel)
    observeBrabeRioViewEvent(viewModel)

    // The retry subscription is tied to the view lifecycle, so a recreated view does not leave
    // earlier subscriptions calling the view model.
    onRetryClicked().autoDispose(viewLifecycleOwner).subscribe { viewModel.onRetryClicked() }
  }

  /**
   * Child indices for the root's displayedChild: 0 shows the bonus content and 1 the empty layout.
   */
  companion object {
    private const val FIRST_VIEW = 0
    private const val LAST_VIEW = 1
  }
}
