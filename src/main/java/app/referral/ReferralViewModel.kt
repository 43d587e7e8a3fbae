/*
 * Loads referral bonus and details together on creation and exposes the result as a loading,
 * success or failure state, while taps become one-shot events wrapped in Event. A successful load
 * stores the bonus, which the invite and terms handlers read. The invite handler turns the
 * referral URL into a dynamic link and shares the plain URL if that fails. Each tap logs an
 * analytics event first.
 */
package app.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.deeplink.DynamicLinkManager
import app.injection.Event
import app.injection.UiResult
import app.monitoring.CrashlyticsReporter
import io.reactivex.rxjava3.core.Single
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.Referral
import com.mirarel.data.model.ReferralBonus
import autodispose2.AutoDispose
import usecase.GetReferralBonusUseCase
import usecase.ReferralDetailsUseCase

class ReferralViewModel(
        private val mirarelAnalytics: AnalyticsTracker2,
        private val getReferralBonusUseCase: GetReferralBonusUseCase,
        private val getReferralDetailsUseCase: ReferralDetailsUseCase,
        private val mirarelDynamicLink: DynamicLinkManager,
        private val mirarelCrashlytics: CrashlyticsReporter
) : BaseViewModel() {

	private val _referralViewState = MutableLiveData<UiResult<ReferralData>>()
	private val _referralEvent = MutableLiveData<Event<ReferralEvent>>()
	/**
	 * Set only by a successful load, so tapping invite or terms before then throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var referralBonus: ReferralBonus

	init {
		getReferralData()
	}

	/**
	 * Being public, it can be called again to reload; zip emits only after both use cases succeed
	 * and fails if either fails.
	 */
	fun getReferralData() {
		Single.zip(
				getReferralBonusUseCase(Unit),
				getReferralDetailsUseCase(Unit)
		) { bonus, details -> ReferralData(bonus, details) }
				.doOnSubscribe {
					// Loading is posted on subscribe, before either request completes.
					_referralViewState.postValue(UiResult.Loading)
				}
				.to(AutoDispose.autoDisposable(this))
				.subscribe(
						{ data ->
							referralBonus = data.bonus
							_referralViewState.postValue(UiResult.Success(data))
							// Analytics is logged only on success, with the referral URL attached.
							mirarelAnalytics.trackEvent("refer_a_friend", mapOf("raf_url" to data.bonus.referralUrl))
						}, { e ->
					_referralViewState.postValue(UiResult.Failure(e.toApiError()))
				}
				)
	}

	fun tapInviteButton() {
		val invitationLink = referralBonus.referralUrl
		mirarelAnalytics.trackEvent("refer_a_friend_invite_clicked", mapOf("raf_url" to invitationLink))
		mirarelDynamicLink.generateDynamicLink(invitationLink)
			.to(AutoDispose.autoDisposable(this))
			.subscribe(
				{ s -> _referralEvent.setValue(Event(ReferralEvent.ShowInviteIntent(s))) },
				{ e ->
					mirarelCrashlytics.recordException(e)
					_referralEvent.value = Event(ReferralEvent.ShowInviteIntent(invitationLink))
				}
			)
	}

	fun tapReferralActivity(referral: Referral) {
		mirarelAnalytics.trackEvent("refer_a_friend_activity_item_clicked")
		val firstName = referral.firstName
		// 0 means no transactions yet, 100 means the bonus is unlocked
		when (referral.progressPercentage) {
			0 -> _referralEvent.value = Event(ReferralEvent.ShowNoTransactionsDialog(firstName))
			100 -> _referralEvent.value = Event(ReferralEvent.ShowUnlockedBonusDialog(firstName))
			else -> _referralEvent.value = Event(ReferralEvent.ShowEarningCashbackDialog(firstName))
		}
	}

	fun tapTermsAndConditions() {
		mirarelAnalytics.trackEvent("refer_a_friend_ts_and_cs_clicked")
		// Terms may be null and are passed on unchanged.
		_referralEvent.value = Event(ReferralEvent.ShowTermsAndConditions(referralBonus.terms))
	}

	val referralViewState: LiveData<UiResult<ReferralData>>
		get() = _referralViewState

	val referralEvent: LiveData<Event<ReferralEvent>>
		get() = _referralEvent

}
