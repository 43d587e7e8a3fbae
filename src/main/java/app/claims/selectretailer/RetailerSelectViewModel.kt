/*
 * Loads the retailers already visited for the claim type from saved state, publishes them and the
 * screen state through LiveData, and tracks the retailer the user picks. The load starts in init
 * and can be rerun with onRetryClicked. Its result drives the view state and, when not empty, the
 * retailer list. Picking a retailer stores it and its position, then shows or hides the next
 * button or asks for a dialog. onNextClicked then either loads claim activities or checks the pick
 * against the merchant passed in. search filters the cached list. Every subscription is bound to
 * this view model with AutoDispose.
 */
package app.claims.selectretailer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.Retailer
import com.mirarel.data.model.TrackingStatus
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.claims.GetClaimActivitiesUseCase
import app.claims.GetClaimActivitiesUseCaseParams
import app.injection.Event
import autodispose2.AutoDispose
import usecase.GetVisitedRetailerUseCaseParams
import usecase.VisitedRetailersUseCase
import java.util.Locale

class RetailerSelectViewModel(
    savedStateHandle: SavedStateHandle,
    mirarelAnalytics: AnalyticsTracker2,
    private val getVisitedRetailerUseCase: VisitedRetailersUseCase,
    private val getClaimActivitiesUseCase: GetClaimActivitiesUseCase
) : BaseViewModel() {

    private val _retailerViewState = MutableLiveData<RetailerSelectViewState>()
    private val _retailersLiveData = MutableLiveData<List<Retailer>>()
    private val _dialogVisibilityEvent = MutableLiveData<Event<ClaimDisplayEvent>>()
    private val _navigationEvent = MutableLiveData<NextButtonEvent>()
    private val _claimActivityEvent = MutableLiveData<ClaimActivityState>()
    private val _selectedItemLiveData = MutableLiveData<Retailer>()

    /**
     * Defaults to 0 when the extra is absent. onNextClicked treats 0 as having no preset merchant.
     */
    val merchantIdArg: Long =
        savedStateHandle.get<Long>("EXTRA_MERCHANT_ID") ?: 0L
    /**
     * Its value is sent to both use cases and is also reported in EmptyError.
     */
    private val claimTypeArg: TrackingStatus =
        savedStateHandle.get<TrackingStatus>("EXTRA_CLAIM_TYPE") ?: TrackingStatus.NONE

    /**
     * The full list from the last successful load. search always filters this list, not the last
     * filtered one, so making a keyword wider brings results back.
     */
    private var retailerList: List<Retailer> = emptyList()
    private var selectedRetailerItem: Retailer? = null
    /**
     * Stays -1 until the first selection. It is passed to DisplayInvalidClaimStatus.
     */
    private var selectedRetailerPosition = -1

    init {
        mirarelAnalytics.trackScreen("New 2021 Claim Step 2")
        getVisitedRetailerList()
    }

    private fun getVisitedRetailerList() {
        // LoadingState is posted when the request is subscribed. Each call, including a retry,
        // starts a new subscription.
        getVisitedRetailerUseCase(GetVisitedRetailerUseCaseParams(claimType = claimTypeArg.value))
            .doOnSubscribe { _retailerViewState.postValue(RetailerSelectViewState.LoadingState) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(::onVisitedRetailersLoaded, ::onVisitedRetailersError)
    }

    fun getClaimActivities() {
        // The local copy is captured by the success lambda, so the result reports the retailer
        // chosen when the call was made, even if the selection changes before the reply. With no
        // selection, nothing is requested.
        val selectedRetailerItem = selectedRetailerItem ?: return
        // A retailer with no merchantId is requested as merchant 0.
        val selectedMerchantId = (selectedRetailerItem.merchantId ?: 0L)
        val merchantId = selectedMerchantId
        getClaimActivitiesUseCase(GetClaimActivitiesUseCaseParams(merchantId, claimTypeArg.value))
            .doOnSubscribe { _claimActivityEvent.postValue(ClaimActivityState.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe({
                onClaimActivitiesLoaded(selectedRetailerItem, it)
            }, ::onClaimActivitiesError)
    }

    private fun onVisitedRetailersLoaded(retailerList: List<Retailer>) {
        this.retailerList = retailerList
        // When the list is empty, retailersLiveData is not posted, so observers keep the list they
        // had before.
        if (retailerList.isEmpty())
            _retailerViewState.postValue(RetailerSelectViewState.EmptyState)
        else {
            _retailerViewState.postValue(RetailerSelectViewState.ContentState)
            _retailersLiveData.postValue(retailerList)
        }
    }

    private fun onVisitedRetailersError(throwable: Throwable) {
        _retailerViewState.postValue(RetailerSelectViewState.Error(throwable.toApiError()))
    }

    private fun onClaimActivitiesLoaded(retailer: Retailer, claimActivities: List<*>) {
        // Only whether the list is empty matters here; its items are never read.
        if (claimActivities.isNotEmpty())
            _claimActivityEvent.postValue(ClaimActivityState.Success(retailer))
        else {
            _claimActivityEvent.postValue(
                ClaimActivityState.EmptyError(
                    retailer.name,
                    claimTypeArg
                )
            )
        }
    }

    private fun onClaimActivitiesError(throwable: Throwable) {
        _claimActivityEvent.postValue(ClaimActivityState.Error(throwable.toApiError()))
    }

    val retailerViewState: LiveData<RetailerSelectViewState>
        get() = _retailerViewState

    val retailersLiveData: LiveData<List<Retailer>>
        get() = _retailersLiveData

    val dialogVisibilityEvent: LiveData<Event<ClaimDisplayEvent>>
        get() = _dialogVisibilityEvent

    val navigationEvent: LiveData<NextButtonEvent>
        get() = _navigationEvent

    val claimActivityEvent: LiveData<ClaimActivityState>
        get() = _claimActivityEvent

    val selectedItemLiveData: LiveData<Retailer>
        get() = _selectedItemLiveData

    fun onRetryClicked() {
        getVisitedRetailerList()
    }

    /**
     * allowEnquiries is compared with true, so a null value takes the branch that does not accept
     * claims. That branch hides the next button and asks for the dialog.
     */
    fun retailerSelected(data: Retailer, selectedRetailerPosition: Int) {
        selectedRetailerItem = data
        this.selectedRetailerPosition = selectedRetailerPosition

        _selectedItemLiveData.postValue(data)

        if (data.allowEnquiries == true) {
            _navigationEvent.postValue(NextButtonEvent.NextButtonVisibility(true))
        } else {
            _navigationEvent.postValue(NextButtonEvent.NextButtonVisibility(false))
            _dialogVisibilityEvent.postValue(
                Event(ClaimDisplayEvent.DisplayDoesNotAcceptClaimDialog(data.name))
            )
        }
    }

    fun onNextClicked() {
        // For example, with merchantIdArg 42: a selected merchantId of 42 posts NextButtonHidden,
        // while 7, null or no selection posts NoDisplay. Claim activities are loaded only when
        // merchantIdArg is 0.
        if (merchantIdArg == 0L) {
            getClaimActivities()
        } else {
            val isSelectedDealIsTheSameAsUrlMerchantId =
                merchantIdArg == selectedRetailerItem?.merchantId
            if (!isSelectedDealIsTheSameAsUrlMerchantId) {
                _dialogVisibilityEvent.postValue(Event(ClaimDisplayEvent.NoDisplay))
            } else {
                _navigationEvent.postValue(NextButtonEvent.NextButtonHidden)
            }
        }
    }

    fun search(keyword: String) {
        // Every search hides the next button.
        _navigationEvent.postValue(NextButtonEvent.NextButtonVisibility(false))
        // The keyword is lowercased here and each name in filterRetailers, so matching ignores
        // case.
        val selectedListOfMerchants = retailerList.filterRetailers(keyword.lowercase())
        if (selectedListOfMerchants.isEmpty()) {
            _retailerViewState.postValue(RetailerSelectViewState.NoResultsState)
        } else {
            _retailerViewState.postValue(RetailerSelectViewState.ContentState)
        }
        // Posted even when empty, so the shown list clears when nothing matches.
        _retailersLiveData.postValue(selectedListOfMerchants)
    }

    fun updateSelectedItemAsInvalid() {
        _navigationEvent.postValue(NextButtonEvent.NextButtonVisibility(false))
        // The flag is set on the selected Retailer object itself. With no selection, only the next
        // button is hidden.
        selectedRetailerItem?.let {
            it.isInvalidClaim = true
            _dialogVisibilityEvent.postValue(
                Event(ClaimDisplayEvent.DisplayInvalidClaimStatus(
                    it, selectedRetailerPosition
                ))
            )
        }
    }

    private fun List<Retailer>.filterRetailers(filterText: String): List<Retailer> {
        // Keywords shorter than two characters, including an empty one, return the whole list. For
        // example, "a" returns everything, while "ab" keeps only names that contain "ab".
        if (filterText.length < 2)
            return this
        val list: MutableList<Retailer> = mutableListOf()
        forEach { retailer ->
            if (retailer.name.lowercase(Locale.ROOT).contains(filterText))
                list.add(retailer)
        }
        return list
    }
}
