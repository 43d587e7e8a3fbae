/*
 * Drives the personal details screen through one view-state LiveData plus a one-shot success
 * event. Details load on creation and again on refresh, each run posting Loading and then Success
 * or Error. An avatar upload scales and encodes the chosen image and sends it. When that succeeds,
 * it fires the success event and reloads the details. AutoDispose ties every subscription to this
 * view model's lifecycle.
 */
package app.personaldetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.util.ImageEncoder

import io.reactivex.rxjava3.core.Single

import com.mirarel.base.BaseViewModel

import autodispose2.AutoDispose

import avatar.UpdateAvatarUseCase

import usecase.UserDetailsUseCase

class PersonalDetailsViewModel(private val mirarelAnalytics: AnalyticsTracker2,
                               private val fileUtils: ImageEncoder,
                               private val getUserDetailsUseCase: UserDetailsUseCase,
                               private val updateAvatarUseCase: UpdateAvatarUseCase)
    : BaseViewModel() {

    private val _personDetailsViewState = MutableLiveData<PersonalDetailsViewState>()
    val personDetailsViewState: LiveData<PersonalDetailsViewState>
        get() = _personDetailsViewState

    /**
     * Carries no data; each post tells the screen that a save has just succeeded.
     */
    private val _showSavedSuccessEvent = MutableLiveData<Unit>()
    val showSavedSuccessEvent: LiveData<Unit>
        get() = _showSavedSuccessEvent

    init {
        mirarelAnalytics.trackScreen("Personal details")
        getUserDetails()
    }

    private fun getUserDetails() {
        // postValue is used throughout, so results may arrive on any thread and still reach
        // observers on the main thread.
        getUserDetailsUseCase(Unit)
            .doOnSubscribe { _personDetailsViewState.postValue(PersonalDetailsViewState.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe({
                _personDetailsViewState.postValue(PersonalDetailsViewState.Success(it.value))
            }, {
                _personDetailsViewState.postValue(PersonalDetailsViewState.Error(it.toApiError()))
            })
    }

    fun refreshUserDetail() = getUserDetails()

    fun trackUpdatePicClicked() {
        mirarelAnalytics.trackEvent("update_photo_clicked")
    }

    fun uploadAvatar(uri: String) {
        // fromCallable delays the image work until subscription, so Loading is posted before
        // encoding starts.
        Single.fromCallable { fileUtils.scaleAndEncodeImage(uri).orEmpty() }
            .doOnSubscribe {
                _personDetailsViewState.postValue(PersonalDetailsViewState.Loading)
            }
            .flatMap { encodedImage ->
                updateAvatarUseCase(encodedImage.orEmpty())
            }
            .to(AutoDispose.autoDisposable(this))
            .subscribe({
                mirarelAnalytics.trackEvent("photo_updated")
                _showSavedSuccessEvent.postValue(Unit)
                // Reloading after a successful upload moves the state through Loading to a fresh
                // Success.
                refreshUserDetail()
            }, {
                // Failures from encoding and from upload both end here as UploadingAvatarError,
                // which keeps them apart from a load Error; no reload follows.
                _personDetailsViewState.postValue(PersonalDetailsViewState.UploadingAvatarError(it.toApiError()))
            })
    }
}
