/*
 * Runs the main screen's startup checks and reports their outcomes as one-shot events on a single
 * LiveData. Construction starts three checks in order: a remote-config update check, a
 * user-details fetch that can end the session, and a review prompt after entry from a deep link.
 * The last two run only when the token store reports a valid token. The async work is bound to
 * this view model with AutoDispose. Prompt timestamps are saved to preferences before each event
 * is posted, so later checks see the new throttle time.
 */
package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.UnknownApiError
import app.dispatch.AuthManager
import app.game.usecase.GetMirarelRemoteConfigUseCase
import app.game.usecase.GetMirarelRemoteConfigUseCaseParams
import app.injection.Event
import app.monitoring.CrashlyticsReporter
import app.prefs.BannerPrefs
import app.prefs.ReleasePromptPrefs
import app.prefs.ReviewPromptPrefs
import app.prefs.TokenPrefs
import app.prefs.UserPrefsStore
import app.util.AppInfo
import app.util.Optional
import com.mirarel.base.BaseViewModel
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZonedDateTime
import autodispose2.AutoDispose.autoDisposable
import timber.log.Timber
import remoteconfig.AppRelease
import usecase.UserDetailsUseCase

class MainViewModel(
    authDelegate: AuthManager,
    private val tokenStorage: TokenPrefs,
    private val userStorage: UserPrefsStore,
    private val releasePromptStorage: ReleasePromptPrefs,
    private val getUserDetailsUseCase: UserDetailsUseCase,
    private val reviewPromptStorage: ReviewPromptPrefs,
    private val bannerStorage: BannerPrefs,
    private val getMirarelRemoteConfigUseCase: GetMirarelRemoteConfigUseCase<AppRelease>,
    private val mirarelCrashlytics: CrashlyticsReporter
) : BaseViewModel() {

    val loginStatusChanged = authDelegate.loginStatusChanged

    private val _mainViewEvent = MutableLiveData<Event<MainViewEvent>>()
    val mainViewEvent: LiveData<Event<MainViewEvent>> = _mainViewEvent

    /**
     * Each check sets _mainViewEvent directly, and LiveData keeps only its latest value, so an
     * event posted before an observer reads it is replaced by any later one.
     */
    init {
        checkUpdate()
        getUserDetails()
        checkReviewPrompt()
    }

    private fun checkReviewPrompt() {
        // isDeepLink works as a one-time flag: it is cleared and the prompt time is stored before
        // posting, so the prompt shows once each time the flag is set.
        if (isUserLoggedIn() && reviewPromptStorage.isDeepLink) {
            reviewPromptStorage.isDeepLink = false
            reviewPromptStorage.dateTime = ZonedDateTime.now()
            _mainViewEvent.value = Event(MainViewEvent.ShowReviewPrompt)
        }
    }

    private fun checkUpdate() {
        // Reads the "app_update" key; a failure is only logged, so no alert appears.
        getMirarelRemoteConfigUseCase(GetMirarelRemoteConfigUseCaseParams("app_update"))
            .to(autoDisposable(this))
            .subscribe({ appRelease -> handleUpdateCheck(this, appRelease) }, { e -> logUpdateCheckError(e) })
    }

    private fun getUserDetails() {
        if (isUserLoggedIn()) {
            // Skipped entirely when logged out, so this path cannot post a session-expiry event
            // then.
            getUserDetailsUseCase(Unit)
                .to(autoDisposable(this))
                .subscribe { response, e -> handleUserDetailsError(this, response, e) }
        }
    }

    /**
     * Compares whole minutes since the last stored prompt, with the zone dropped from both times.
     * For example, a last prompt at 10:00, now 11:30 and promptMins 60 give 90 >= 60, which is
     * true; promptMins 0 passes unless the stored time is in the future.
     */
    private fun isTimeToAsk(promptMins: Int): Boolean {
        val lastPrompted = releasePromptStorage.dateTime.toLocalDateTime()

        return Duration.between(lastPrompted, LocalDateTime.now())
            .toMinutes() >= promptMins
    }

    private fun isUserLoggedIn() = tokenStorage.hasValidToken()

    companion object {

        private const val THROTTLE_TIMEOUT = 500L

        @JvmStatic
        private fun handleUpdateCheck(viewModel: MainViewModel, appRelease: AppRelease) {
            // All three must hold: a non-empty remote version, a remote version newer than the
            // installed one, and enough minutes since the last update prompt. The empty check runs
            // first, so an empty version is never compared.
            if (appRelease.latestVersion.isNotEmpty() &&
                AppInfo.isCurrentVersionLowerThanRemote(appRelease.latestVersion) &&
                viewModel.isTimeToAsk(appRelease.promptMins)
            ) {
                // The time is stored before posting, so the promptMins wait restarts even if no
                // observer ever shows the alert.
                viewModel.releasePromptStorage.dateTime = ZonedDateTime.now()
                viewModel._mainViewEvent.value = Event(MainViewEvent.ShowAlertToUpdateApp(appRelease))
            }
        }

        @JvmStatic
        private fun logUpdateCheckError(e: Throwable) {
            Timber.e(e)
        }

        // Called for both success and error; only an API error while logged in ends the session.
        @JvmStatic
        private fun handleUserDetailsError(viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") response: Optional<*>?, e: Throwable?) {
            // Login is checked again when the result arrives, so if the token is no longer valid
            // then, nothing is cleared or posted.
            if (e is UnknownApiError && viewModel.isUserLoggedIn()) {
                // Both stores are cleared before the event is set, so observers reacting to
                // SessionExpired already find a logged-out state.
                viewModel.tokenStorage.clear()
                viewModel.userStorage.clear()
                viewModel.mirarelCrashlytics.recordException(e)
                viewModel._mainViewEvent.value = Event(MainViewEvent.SessionExpired)
            }
        }
    }
}
