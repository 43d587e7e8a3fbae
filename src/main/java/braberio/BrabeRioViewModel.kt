/*
 * Loads the current monthly boost together with the received-reward data and turns the pair into a
 * BrabeRioViewState. It also tracks the selected reward and the progress of changing the desired
 * reward. Loading starts in init, and onRetryClicked repeats it. A successful load stores
 * monthlyBoost and receivedRewardData, which resetToPreviousReward and updateDesiredReward read
 * later, so those two must only run after a Success state. Changing the reward sends the choice,
 * reloads the boost and runs the success path again. Every subscription is bound through
 * AutoDispose to this view model.
 */
package braberio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.injection.Event
import app.monitoring.CrashlyticsReporter
import app.braberio.GetReceivedLoyaltyRewardsUseCase
import app.braberio.GetRewardDetailsUseCase
import app.braberio.ReceivedRewardData
import app.braberio.SetDesiredRewardUseCase
import app.braberio.SetDesiredRewardUseCaseParams
import app.braberio.UpdateAcknowledgeNewRewardsUseCase
import app.boost.BoostUpdateResponse
import app.util.Logger2
import app.util.Optional

import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.monthly_bonus.BonusReason
import com.mirarel.data.model.monthly_bonus.MonthlyBoost
import com.mirarel.data.model.monthly_bonus.SummaryReward

import autodispose2.AutoDispose

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Singles

import kotlin.Pair as LinkPair

class BrabeRioViewModel(
	private val logger: Logger2,
	private val mirarelCrashlytics: CrashlyticsReporter,
	private val mirarelAnalytics: AnalyticsTracker2,
	private val getLoyaltyBoostsWithRewardDetailsUseCase: GetRewardDetailsUseCase,
	private val getReceivedRewardUseCase: GetReceivedLoyaltyRewardsUseCase,
	private val setDesiredRewardUseCase: SetDesiredRewardUseCase,
	private val updateAcknowledgeNewRewardsUseCase: UpdateAcknowledgeNewRewardsUseCase,
) : BaseViewModel() {

	/**
	 * Assigned only in onSuccessGetLoyaltyBoosts; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var monthlyBoost: MonthlyBoost
	private var receivedRewardData: ReceivedRewardData? = null

	private val _brabeRioViewState = MediatorLiveData<BrabeRioViewState>()
	val brabeRioViewState: LiveData<BrabeRioViewState> get() = _brabeRioViewState

	private val _rewardItemViewState = MutableLiveData<RewardDetailState>()
	val rewardItemViewState: LiveData<RewardDetailState> get() = _rewardItemViewState

	private val _selectedRewardLiveData = MutableLiveData<SummaryReward>()
	val selectedRewardLiveData: LiveData<SummaryReward> get() = _selectedRewardLiveData

	private val _showChangeRewardError = MutableLiveData<Event<Unit>>()
	val showChangeRewardError: LiveData<Event<Unit>> get() = _showChangeRewardError

	private val _brabeRioViewEvent = MutableLiveData<Event<RewardViewState>>()
	val brabeRioViewEvent: LiveData<Event<RewardViewState>> get() = _brabeRioViewEvent

	init {
		getMonthlyBoostData()
	}

	private fun getMonthlyBoostData() {
		// Zip emits only when both requests succeed; if either one fails, the whole load goes to
		// onMonthlyBoostError.
		Singles.zip(
			getLoyaltyBoostsWithRewardDetailsUseCase.invoke(Unit),
			getReceivedRewardUseCase.invoke(Unit),
		)
			.doOnSubscribe(::onLoadingStarted)
			.to(AutoDispose.autoDisposable(this))
			.subscribe(::onBoostLoaded, ::onMonthlyBoostError)
	}

	private fun onLoadingStarted(disposable: Disposable) {
		_brabeRioViewState.postValue(BrabeRioViewState.Loading)
	}

	private fun onBoostLoaded(
		results: LinkPair<Optional<MonthlyBoost>, Optional<ReceivedRewardData>>,
	) {
		val monthlyBoost = results.first.value
		val receivedReward = results.second.value
		// Cases: no boost and no received data gives Empty; no boost with received data gives
		// NoBoost; a boost gives Success whether or not received data exists.
		when {
			monthlyBoost == null && receivedReward == null ->
				_brabeRioViewState.postValue(BrabeRioViewState.Empty)
			monthlyBoost == null && receivedReward != null ->
				_brabeRioViewState.postValue(BrabeRioViewState.NoBoost)
			monthlyBoost != null -> onSuccessGetLoyaltyBoosts(monthlyBoost, receivedReward)
		}
	}

	private fun onMonthlyBoostError(error: Throwable) {
		// The error is converted once, and the same ApiError drives the Error state, the log and
		// the crash report.
		val mirarelError = error.toApiError()
		_brabeRioViewState.postValue(BrabeRioViewState.Error(mirarelError))
		logger.error(mirarelError)
		mirarelCrashlytics.recordException(mirarelError)
	}

	private fun onSuccessGetLoyaltyBoosts(
		monthlyBoost: MonthlyBoost,
		receivedReward: ReceivedRewardData?,
	) {
		this.monthlyBoost = monthlyBoost
		this.receivedRewardData = receivedReward
		// Expects rewards to be non-empty, because first() throws on an empty list; each
		// successful load resets the selection to the first reward.
		setSelectedReward(monthlyBoost.rewards.first())
		_brabeRioViewState.postValue(
			BrabeRioViewState.Success(
				monthlyBoost = monthlyBoost,
				isShowYourRewardsButton = receivedReward != null,
			)
		)
	}

	private fun onRewardChangeStarted(disposable: Disposable) {
		// Set synchronously when the request is subscribed, so updateDesiredReward must be called
		// on the main thread.
		_rewardItemViewState.value = RewardDetailState.LoadingState
	}

	private fun onRewardChangeError(error: Throwable) {
		// ErrorState updates the reward item, and the one-shot Event lets the view show the error
		// message once.
		_rewardItemViewState.postValue(RewardDetailState.ErrorState)
		_showChangeRewardError.postValue(Event(Unit))
		logger.error(error)
	}

	private fun onDesiredRewardUpdated(monthlyBoostOpt: Optional<MonthlyBoost>) {
		// If the reload returns no boost, only EmptyState is set; otherwise the success path runs
		// again with the earlier received data, which also reselects the first reward.
		_rewardItemViewState.value = RewardDetailState.EmptyState
		monthlyBoostOpt.value?.also { boost ->
			onSuccessGetLoyaltyBoosts(boost, receivedRewardData)
		}
	}

	/**
	 * The update response is dropped, and the boost is fetched again so the screen shows the
	 * stored desired reward.
	 */
	private fun reloadBoosts(response: BoostUpdateResponse): SingleSource<Optional<MonthlyBoost>> {
		return getLoyaltyBoostsWithRewardDetailsUseCase.invoke(Unit)
	}

	private fun ignoreAcknowledge(response: BoostUpdateResponse) {
		// no op
	}

	private fun onAcknowledgeError(error: Throwable) {
		// Acknowledge failures are only logged and change no view state.
		logger.error(error)
	}

	fun onYourRewardsButtonClicked() {
		mirarelAnalytics.trackEvent("MONTHLY_BONUS_your_reward_clicked")
		// "Your rewards" emits SuccessState and "shop now" emits FailureState, each wrapped in an
		// Event so the view consumes it once.
		_brabeRioViewEvent.postValue(Event(RewardViewState.SuccessState))
	}

	fun onShopNowButtonClicked() {
		mirarelAnalytics.trackEvent("MONTHLY_BONUS_shop_now_clicked")
		_brabeRioViewEvent.postValue(Event(RewardViewState.FailureState))
	}

	fun onRetryClicked() {
		getMonthlyBoostData()
	}

	fun resetToPreviousReward() {
		// Posted, so it may be called off the main thread; the selection goes back to the first
		// reward of the last loaded boost.
		_selectedRewardLiveData.postValue(monthlyBoost.rewards.first())
	}

	fun setSelectedReward(reward: SummaryReward) {
		// Sets the value directly, so the caller must be on the main thread.
		_selectedRewardLiveData.value = reward
	}

	fun updateAcknowledgeNewRewards(boostId: Int) {
		updateAcknowledgeNewRewardsUseCase.invoke(boostId)
			.to(AutoDispose.autoDisposable(this))
			.subscribe(::ignoreAcknowledge, ::onAcknowledgeError)
	}

	fun updateDesiredReward(reward: SummaryReward) {
		// Analytics fire only when the current boost is in the DEFAULT_REWARD state, with the
		// reward id sent as a string.
		if (monthlyBoost.monthlyBoostState == BonusReason.DEFAULT_REWARD) {
			mirarelAnalytics.trackEvent(
				"MONTHLY_BONUS_changed_default_reward",
				mutableMapOf("reward_selected" to reward.id.toString()))
		}

		// Order: send the desired reward, then reload the boost; a failure in either step goes to
		// onRewardChangeError.
		setDesiredRewardUseCase.invoke(
			SetDesiredRewardUseCaseParams(monthlyBoost.id, reward.id)
		)
			.doOnSubscribe(::onRewardChangeStarted)
			.flatMap(::reloadBoosts)
			.to(AutoDispose.autoDisposable(this))
			.subscribe(::onDesiredRewardUpdated, ::onRewardChangeError)
	}
}
