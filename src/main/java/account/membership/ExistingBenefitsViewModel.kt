/*
 * Turns benefits-screen taps into actions wrapped in Event and published through LiveData. Setting
 * value directly means both handlers must be called on the main thread.
 */
package account.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.injection.Event
import com.mirarel.base.BaseViewModel

internal class ExistingBenefitsViewModel : BaseViewModel() {
    private val _existingBenefitsEvent = MutableLiveData<Event<BenefitsAction>>()
    val existingBenefitsEvent: LiveData<Event<BenefitsAction>>
        get() = _existingBenefitsEvent

    fun onUpgradeBannerClicked() {
        _existingBenefitsEvent.value = Event(BenefitsAction.UpgradeBannerAction)
    }

    fun onFAQsClicked() {
        _existingBenefitsEvent.value = Event(BenefitsAction.FaqsAction)
    }
}
