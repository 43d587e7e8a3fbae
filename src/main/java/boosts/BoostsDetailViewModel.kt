package boosts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.di.factories.EltaRelUseCase
import app.util.Logger2
import autodispose2.AutoDispose
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.responses.Boosts

/**
 * Decides whether a boost's detail screen links to its seasonal boost campaign, and leaves for the
 * campaign page when the link is tapped.
 */
class BoostsDetailViewModel(
    private val getEltaRelUseCase: EltaRelUseCase,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val logger: Logger2
) : BaseViewModel() {

    private val _sbbViewState = MutableLiveData<BoostsViewState>()
    val sbbViewState: LiveData<BoostsViewState>
        get() = _sbbViewState

    /**
     * The link shows only for a boost earned in the seasonal boost campaign that is running now.
     */
    fun getEltaRelCampaignStatus(boosts: Boosts) {
        val campaignId = boosts.campaignId
        if (campaignId == null) {
            _sbbViewState.postValue(BoostsViewState.DisplaySbbLink(false))
            return
        }
        getEltaRelUseCase(Unit)
            .doOnSubscribe { _sbbViewState.postValue(BoostsViewState.Hidden) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe({ response ->
                val campaign = response.value?.campaign
                _sbbViewState.postValue(
                    BoostsViewState.DisplaySbbLink(campaign != null && campaign.isActive && campaign.id == campaignId)
                )
            }, { throwable ->
                logger.error(throwable)
                _sbbViewState.postValue(BoostsViewState.DisplaySbbLink(false))
            })
    }

    fun onViewCampaignClicked() {
        mirarelAnalytics.trackEvent("boosts_details_view_campaign_clicked")
        _sbbViewState.postValue(BoostsViewState.Gone)
    }
}
