/*
 * Backs the withdraw success screen. It records a screen view on creation, deletes a withdrawal on
 * request and decides whether the rate prompt is due. A successful deletion reaches the fragment
 * through goToPreviousScreenEvent; errors are only logged.
 */
package app.review.factories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import com.mirarel.base.BaseViewModel
import autodispose2.autoDispose
import java.time.Duration
import java.time.ZonedDateTime
import timber.log.Timber
import usecase.DeleteStatementUseCase

class WithdrawSuccessViewModel(
    mirarelAnalytics: AnalyticsTracker2,
    private val deleteStatementUseCase: DeleteStatementUseCase,
    private val getWithdrawDateTimeStringUseCase: GetWithdrawDateTimeStringUseCase,
    private val setWithdrawDateTimeUseCase: SetWithdrawDateTimeUseCase,
    private val setPromptDateTimeUseCase: SetPromptDateTimeUseCase
) : BaseViewModel() {

    private val _goToPreviousScreenEvent = MutableLiveData<Unit>()
    val goToPreviousScreenEvent: LiveData<Unit> = _goToPreviousScreenEvent

    init {
        mirarelAnalytics.trackScreen("Withdraw Success")
    }

    /**
     * The Int id is widened to Long for the use case. autoDispose ties the subscription to this
     * view model so that it ends with it.
     */
    fun deleteWithdrawal(referenceId: Int) {
        deleteStatementUseCase(referenceId.toLong())
            .autoDispose(this)
            .subscribe(this::onPreviousScreenEventPosted, this::logDeleteError)
    }

    /**
     * postValue lets the success callback run on any thread, and LiveData delivers the value on
     * the main thread.
     */
    private fun onPreviousScreenEventPosted(event: Unit) =
        _goToPreviousScreenEvent.postValue(Unit)

    private fun logDeleteError(error: Throwable) {
        Timber.w(error)
    }

    /**
     * On the first call, with no stored time, it saves now and returns true. Otherwise whole days
     * are counted, truncated, and only more than 180 qualify. A time stored 180 days and 23 hours
     * ago gives 180 and returns false, while 181 days returns true and resets both stored times to
     * now. A stored string that ZonedDateTime.parse cannot read throws.
     */
    fun hasSixMonthsPassedSinceLastReviewPrompt(): Boolean {
        val lastWithdrawDateTimeString = getWithdrawDateTimeStringUseCase(Unit)
        val result = if (lastWithdrawDateTimeString.isEmpty()) {
            val currentTime = ZonedDateTime.now()
            setWithdrawDateTimeUseCase(currentTime)
            true
        } else {
            val lastWithdrawDateTime = ZonedDateTime.parse(lastWithdrawDateTimeString)
            val currentTime = ZonedDateTime.now()
            val halfYearDays = 180L
            val diff = Duration.between(lastWithdrawDateTime, currentTime).toDays()
            val isIncrementedByHalfYearDays = diff > halfYearDays

            if (isIncrementedByHalfYearDays) {
                // The prompt time and the withdraw reference time are both set to now.
                setPromptDateTimeUseCase(currentTime)
                setWithdrawDateTimeUseCase(currentTime)
            }

            isIncrementedByHalfYearDays
        }

        return result
    }
}
