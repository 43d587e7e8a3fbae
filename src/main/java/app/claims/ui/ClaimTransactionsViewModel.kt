/*
 * Holds the two transaction lists and the current selection for the claim transaction sheet. Every
 * setter uses postValue, so updates are delivered later on the main thread, and a read right after
 * a set may still see the old value.
 */
package app.claims.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.responses.ClaimActivity

class ClaimTransactionsViewModel : BaseViewModel() {

    private val _transactionsLiveData = MutableLiveData<Pair<List<ClaimActivity>, List<ClaimActivity>>>()
    val transactionLiveData: LiveData<Pair<List<ClaimActivity>, List<ClaimActivity>>>
        get() = _transactionsLiveData

    private val _selectedClaimActivity = MutableLiveData<ClaimActivity?>(null)
    val selectedClaimActivity: LiveData<ClaimActivity?>
        get() = _selectedClaimActivity

    /**
     * Sets the lists and the starting selection together; current may be null, meaning no
     * selection.
     */
    fun setData(transactionData: Pair<List<ClaimActivity>, List<ClaimActivity>>, current: ClaimActivity?) {
        _transactionsLiveData.postValue(transactionData)
        _selectedClaimActivity.postValue(current)
    }

    fun clearSelectData() {
        _selectedClaimActivity.postValue(null)
    }

    fun updateSelectedTransaction(claimActivity: ClaimActivity) {
        _selectedClaimActivity.postValue(claimActivity)
    }
}
