/*
 * Holds the rate list and the selected rate behind read-only LiveData. Every update uses
 * postValue, so it can be called from any thread and reaches observers on a later main-thread
 * pass. Several posts before that pass deliver only the last value.
 */
package app.claim2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.responses.ClaimFormRate

class ClaimViewModel : BaseViewModel() {
    private val _cashbackRatesLiveData: MutableLiveData<List<ClaimFormRate>> = MutableLiveData()
    val cashbackRateLiveData: LiveData<List<ClaimFormRate>> get() = _cashbackRatesLiveData

    private val _selectedCashbackRate: MutableLiveData<ClaimFormRate?> = MutableLiveData(null)
    val selectedCashbackRate: LiveData<ClaimFormRate?> get() = _selectedCashbackRate

    fun clearSelectedData() {
        _selectedCashbackRate.postValue(null)
    }

    fun onCashbackRateClicked(claimFormRate: ClaimFormRate) {
        _selectedCashbackRate.postValue(claimFormRate)
    }

    fun setData(cashbackRates: List<ClaimFormRate>, selectedCashbackRate: ClaimFormRate?) {
        // The two values are posted separately, so observers may see the list before the selection
        // arrives.
        _cashbackRatesLiveData.postValue(cashbackRates)
        _selectedCashbackRate.postValue(selectedCashbackRate)
    }
}
