/*
 * Commands the main view model posts for the screen; only the update alert carries data.
 */
package app.main

import remoteconfig.AppRelease

sealed class MainViewEvent {
    data class ShowAlertToUpdateApp(val appRelease: AppRelease) : MainViewEvent()

    object ShowReviewPrompt : MainViewEvent()
    object SessionExpired : MainViewEvent()
}
