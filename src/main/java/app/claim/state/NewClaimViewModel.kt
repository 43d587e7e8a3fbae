/*
 * Drives a three-step new-claim flow and exposes its state to the view through LiveData. Each
 * forward call copies the current NewClaimInfo with the new choice, stores it, and posts a
 * ClaimEvent for the target step along with an updated step indicator. Back presses and step taps
 * re-post an event for an earlier step. When already on the first step, a back press posts a
 * confirm-close signal instead. User details are loaded on demand into a LiveChatState, and the
 * CSAT check is handed to the injected delegate.
 */
package app.claim.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import claims.CsatSurveyViewModel
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.Retailer
import com.mirarel.data.model.TrackingStatus
import com.mirarel.features.account.claims.create_new.ClaimStep
import com.mirarel.features.account.claims.create_new.ClaimStep.STEP_1
import com.mirarel.features.account.claims.create_new.ClaimStep.STEP_2
import com.mirarel.features.account.claims.create_new.ClaimStep.STEP_3
import com.mirarel.widget.ClaimStepView
import autodispose2.AutoDispose
import usecase.UserDetailsUseCase

class NewClaimViewModel(
    private val csatSurveyViewModelDelegate: CsatSurveyViewModel,
    private val getUserDetailsUseCase: UserDetailsUseCase
) : BaseViewModel() {

    private val _stepIndicatorViewState = MutableLiveData<StepIndicatorState>()
    private val _viewNewClaimStep = MutableLiveData<ClaimEvent>()
    private val _showConfirmCloseAction = MutableLiveData<Unit>()
    private val _userDetailsEvent = MutableLiveData<LiveChatState>()

    /**
     * Kept as a plain field next to the LiveData because postValue applies its value only later on
     * the main thread, so events posted in the same call read this field to see the update at
     * once.
     */
    private var newClaimInfo: NewClaimInfo = NewClaimInfo(null, null)
    /**
     * Seeding the LiveData here means newClaimInfoData has a value before anything is posted.
     */
    private val _newClaimInfoData = MutableLiveData<NewClaimInfo>(newClaimInfo)

    val newClaimInfoData: LiveData<NewClaimInfo>
        get() = _newClaimInfoData

    val showConfirmCloseAction: LiveData<Unit>
        get() = _showConfirmCloseAction

    val stepIndicatorState: LiveData<StepIndicatorState>
        get() = _stepIndicatorViewState

    val userDetailsEvent: LiveData<LiveChatState>
        get() = _userDetailsEvent

    val viewNewClaimStep: LiveData<ClaimEvent>
        get() = _viewNewClaimStep

    /**
     * Posts STEP_1 at creation so the first observers get an initial step and an indicator with
     * only step 1 visited.
     */
    init {
        navigateToStep1()
    }

    /**
     * The indicator is posted before the step event, and both carry the latest newClaimInfo.
     */
    private fun navigateNextStep(step: ClaimStep) {
        updateStepIndicator(step)
        _viewNewClaimStep.postValue(ClaimEvent(step, newClaimInfo))
    }

    private fun navigateToStep1() {
        navigateNextStep(STEP_1)
    }

    private fun setNewClaimInfo(info: NewClaimInfo) {
        newClaimInfo = info
        _newClaimInfoData.postValue(info)
    }

    private fun showConfirmAlertCloseClaim() {
        _showConfirmCloseAction.postValue(Unit)
    }

    /**
     * A step is VISITED when it ranks at or before showStep under ClaimStep's ordering. If STEP_1
     * < STEP_2 < STEP_3, showing STEP_2 gives VISITED, VISITED, DEFAULT.
     */
    private fun updateStepIndicator(showStep: ClaimStep) {
        fun Boolean.checked() =
            if (this) ClaimStepView.StepState.VISITED else ClaimStepView.StepState.DEFAULT
        _stepIndicatorViewState.postValue(
            StepIndicatorState(
                (STEP_1 <= showStep).checked(),
                (STEP_2 <= showStep).checked(),
                (STEP_3 <= showStep).checked(),
            )
        )
    }

    fun checkShouldShowCSATSurvey() {
        csatSurveyViewModelDelegate.checkShouldShowCSATSurvey()
    }

    /**
     * The subscription is tied to this view model's scope through AutoDispose.
     */
    fun fetchUserDetails() {
        getUserDetailsUseCase(Unit)
            .to(AutoDispose.autoDisposable(this))
            .subscribe({
                // An empty Optional and a failed load both post Closed, so observers only need to
                // handle two states.
                val details = it.value
                if (details == null) {
                    _userDetailsEvent.postValue(LiveChatState.Closed)
                } else {
                    _userDetailsEvent.postValue(LiveChatState.OpenLiveChat(details))
                }
            }, {
                _userDetailsEvent.postValue(LiveChatState.Closed)
            })
    }

    /**
     * The retailer is cleared so that one picked under an earlier claim type does not carry into
     * the new one.
     */
    fun navigateToStep2(claimType: TrackingStatus) {
        setNewClaimInfo(
            newClaimInfo.copy(
                _claimType = claimType,
                _retailer = null
            )
        )
        navigateNextStep(STEP_2)
    }

    /**
     * Keeps the chosen claim type and adds the retailer.
     */
    fun navigateToStep3(retailer: Retailer) {
        setNewClaimInfo(
            newClaimInfo.copy(
                _retailer = retailer,
            )
        )
        navigateNextStep(STEP_3)

    }

    fun onBackButtonPressed() {
        // Reads the last applied event. A step posted just before may not be visible here yet, and
        // with no event the press does nothing.
        when (viewNewClaimStep.value?.step) {
            STEP_1 -> showConfirmAlertCloseClaim()
            STEP_2 -> onStepClick(STEP_1)
            STEP_3 -> onStepClick(STEP_2)
            else -> Unit //no-op
        }
    }

    fun onStepClick(toStep: ClaimStep) {
        // Tapping the step already shown posts nothing.
        if (toStep == viewNewClaimStep.value?.step) {
            return
        }

        _viewNewClaimStep.postValue(ClaimEvent(toStep, newClaimInfo))
        // Re-posts the current indicator state unchanged, so steps already marked VISITED stay
        // marked after moving back.
        _stepIndicatorViewState.postValue(_stepIndicatorViewState.value)
    }
}
