/*
 * Drives the third step of a claim. It loads the merchant's activities and splits them into
 * claimable and unclaimable lists, then loads the claim form for the picked activity. After
 * collecting field values and a cashback rate, it submits. Each call posts a loading state on
 * subscribe, then a success or error state to step3ViewState, and is disposed with the view model.
 * setNewClaimInfo must run first, since the loads and submitClaim read the lateinit newClaimInfo.
 * getClaimForm resets fields and rate, so field updates and rate choice must follow it.
 */
package claim

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import app.claim.state.NewClaimInfo
import app.claims.GetClaimActivitiesUseCase
import app.claims.GetClaimActivitiesUseCaseParams
import app.claims.GetClaimFormUseCase
import app.claims.GetClaimFormUseCaseParams
import app.claims.SubmitClaimUseCase
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.requests.ClaimSubmitRate
import com.mirarel.data.remote.model.requests.ClaimSubmitRequest
import com.mirarel.data.remote.model.responses.ClaimActivity
import com.mirarel.data.remote.model.responses.ClaimField
import com.mirarel.data.remote.model.responses.ClaimForm
import com.mirarel.data.remote.model.responses.ClaimFormRate
import com.mirarel.data.remote.model.responses.ClaimableStatus
import autodispose2.autoDispose
import app.injection.Event

class ClaimSubmitViewModel(
    private val getClaimActivitiesUseCase: GetClaimActivitiesUseCase,
    private val getClaimFormUseCase: GetClaimFormUseCase,
    private val submitClaimUseCase: SubmitClaimUseCase
) : BaseViewModel() {

    /**
     * Set only through setNewClaimInfo; reading claimType or calling submitClaim before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var newClaimInfo: NewClaimInfo

    private val _step3ViewState = MutableLiveData<ClaimStep3ViewState>()
    val step3ViewState: LiveData<ClaimStep3ViewState>
        get() = _step3ViewState

    private val _step3ViewEvent = MutableLiveData<Event<ClaimSubmitResult>>()
    val step3ViewEvent: LiveData<Event<ClaimSubmitResult>>
        get() = _step3ViewEvent

    /**
     * First list holds claimable or soon-claimable activities, second the rest; replaced wholesale
     * on each load.
     */
    var transactionData = emptyTransactionData()
        private set

    private val claimType
        get() = newClaimInfo.claimType

    private var claimForm: ClaimForm? = null
    /**
     * Keys are a leading amount field plus the form's fields, all starting null and filled through
     * updateFieldValue; a fresh map replaces it on each form load.
     */
    private var _claimFormFields = mutableMapOf<ClaimField, String?>()
    val claimFormFields: Map<ClaimField, String?>
        get() = _claimFormFields

    private val _selectedTransaction = MutableLiveData<ClaimActivity?>(null)
    val selectedTransaction: LiveData<ClaimActivity?>
        get() = _selectedTransaction

    private val _selectedCashbackRate = MutableLiveData<ClaimFormRate?>(null)
    val selectedCashbackRate: LiveData<ClaimFormRate?>
        get() = _selectedCashbackRate

    /**
     * Empty until a claim form has loaded, and again after clearClaimFormData.
     */
    val cashbackRatesData
        get() = claimForm?.getClaimFormRates() ?: emptyList()

    fun setNewClaimInfo(info: NewClaimInfo) {
        // Reloads only when the info changes, so passing an equal instance again keeps the loaded
        // activities.
        if (!::newClaimInfo.isInitialized || newClaimInfo != info) {
            newClaimInfo = info

            getClaimActivities()
        }
    }

    fun retry() {
        if (::newClaimInfo.isInitialized) {
            getClaimActivities()
        }
    }

    fun getClaimForm(claimActivity: ClaimActivity) {
        // Selection and reset come before the request, dropping rate and field values left from a
        // previously picked activity.
        _selectedTransaction.postValue(claimActivity)
        clearClaimFormData()
        getClaimFormUseCase(
            GetClaimFormUseCaseParams(claimActivity.activityId, claimActivity.merchantId, claimType.value))
            .doOnSubscribe {
                _step3ViewState.postValue(ClaimStep3ViewState.GetClaimFormLoading)
            }
            .autoDispose(this)
            .subscribe({
                claimForm = it.value

                // A null form yields just the amount field.
                _claimFormFields = createClaimFormFields(claimActivity, it.value?.claimFields ?: emptyList())
                _step3ViewState.postValue(ClaimStep3ViewState.GetClaimFormSuccess)
            }, {
                _step3ViewState.postValue(ClaimStep3ViewState.GetClaimFormError(it.toApiError()))
            })
    }

    fun updateFieldValue(field: ClaimField, value: String) {
        _claimFormFields[field] = value
    }

    fun updateSelectedCashbackRate(cashbackRate: ClaimFormRate) {
        _selectedCashbackRate.postValue(cashbackRate)
    }

    fun submitClaim() {
        // Without a retailer the submit is skipped, with no state posted.
        val retailer = newClaimInfo.retailer ?: return
        // createSubmitClaimRequest throws when no transaction or rate is selected; this runs while
        // building the call, before subscribe, so the error handler below does not see it.
        submitClaimUseCase(createSubmitClaimRequest(getFieldsData()))
            .doOnSubscribe {
                _step3ViewState.postValue(ClaimStep3ViewState.SubmitClaimLoading)
            }
            .autoDispose(this)
            .subscribe({
                _step3ViewState.postValue(ClaimStep3ViewState.SubmitClaimSuccess(retailer))
            }, {
                // The view state carries no error, so the ApiError goes out as a one-shot Event on
                // step3ViewEvent.
                val error = it.toApiError()
                _step3ViewState.postValue(ClaimStep3ViewState.SubmitClaimError)
                _step3ViewEvent.postValue(Event(ClaimSubmitResult.ShowClaimSubmitError(error)))
            })
    }

    private fun createClaimFormFields(activity: ClaimActivity, claimFields: List<ClaimField>): MutableMap<ClaimField, String?> {
        // associateWithTo a LinkedHashMap keeps the amount field first, in front of the form's own
        // order.
        return (listOf(transactionAmountField(activity)) + claimFields)
            .associateWithTo(mutableMapOf()) { null }
    }

    private fun clearClaimFormData() {
        _selectedCashbackRate.postValue(null)
        claimForm = null
        _claimFormFields.clear()
    }

    private fun getClaimActivities() {
        clearTransactionData()
        val merchantId = newClaimInfo.merchantId
        val claimTypeValue = claimType.value
        getClaimActivitiesUseCase(GetClaimActivitiesUseCaseParams(merchantId, claimTypeValue))
            .doOnSubscribe {
                _step3ViewState.postValue(ClaimStep3ViewState.GetTransactionLoading)
            }
            .autoDispose(this)
            .subscribe({ claimActivities ->
                // Claimable (or soon claimable) activities first; of the rest, those whose reason is
                // "before claimable" are left out
                val partitionedClaimActivities = claimActivities.partition {
                    it.claimable == true || it.claimableState == ClaimActivity.ClaimableState.BEFORE_CLAIMABLE
                }
                val unclaimableTransactions = partitionedClaimActivities.second.filterNot { it.claimableReason == ClaimableStatus.BEFORE_CLAIMABLE }
                transactionData = Pair(partitionedClaimActivities.first, unclaimableTransactions)

                _step3ViewState.postValue(ClaimStep3ViewState.GetTransactionSuccess)
            }, {
                _step3ViewState.postValue(ClaimStep3ViewState.GetTransactionError(it.toApiError()))
            })
    }

    private fun clearTransactionData() {
        transactionData = emptyTransactionData()
        // Also clears the chosen transaction, since it belongs to the previous list.
        _selectedTransaction.postValue(null)
    }

    private fun emptyTransactionData() = Pair<List<ClaimActivity>, List<ClaimActivity>>(emptyList(), emptyList())

    /**
     * Built locally rather than from the form response, prefilled with the activity's amount
     * unless isAmountMissing reports it absent; its "amount" name is the key that
     * createSubmitClaimRequest reads.
     */
    private fun transactionAmountField(activity: ClaimActivity) = ClaimField(
        "Please enter the purchase amount as a numerical value",
        "amount",
        "£ Your total purchase amount",
        "Please enter the purchase, not the cashback amount",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        if (activity.isAmountMissing()) null else activity.amount,
        true
    )

    /**
     * Null names and values become empty strings; each non-external field adds a target_<name>
     * entry with its outputField, so a field named ref with value 12 and outputField order_ref
     * yields ref=12 and target_ref=order_ref.
     */
    private fun getFieldsData(): Map<String, String> =
        claimFormFields
            .entries
            .fold(mutableMapOf<String, String>()) { result, (key, value) ->
                result[key.fieldName ?: ""] = value ?: ""
                if (!key.isExternalField) result["target_" + key.fieldName] = key.outputField ?: ""

                result
            }

    private fun createSubmitClaimRequest(fieldsData: Map<String, String>): ClaimSubmitRequest {
        val selectedTransaction = selectedTransaction.value ?: throw Throwable("selected transaction is null")
        val selectedCashbackRate = selectedCashbackRate.value ?: throw Throwable("selected cashback rate is null")

        // A missing or non-numeric amount counts as 0.0.
        val purchaseAmount = fieldsData["amount"]?.toDoubleOrNull() ?: 0.0
        // With sign percent, a rateAmount of 5.0 on a purchase of 40.0 gives 0.05 × 40.0 = 2.0;
        // any other sign sends rateAmount as a fixed sum.
        val totalMirarelCash = selectedCashbackRate.rateAmount.let {
            if (selectedCashbackRate.rateSign == "percent") (it / 100) * purchaseAmount else it
        }

        return ClaimSubmitRequest(
            selectedTransaction.activityId,
            selectedTransaction.merchantId,
            claimForm?.amendedType,
            mapOf(selectedCashbackRate.id to ClaimSubmitRate(purchaseAmount, totalMirarelCash)),
            removeAdditionalFields(fieldsData))
    }

    private fun removeAdditionalFields(fieldsData: Map<String, String>): Map<String, String> {
        // The amount already travels inside the rate entry, so only the plain "amount" key is
        // dropped from the field map.
        return fieldsData - "amount"
    }
}
