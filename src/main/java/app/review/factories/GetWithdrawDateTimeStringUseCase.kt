/*
 * Reads the stored withdraw date-time string from the review prompt preferences and returns it
 * unchanged.
 */
package app.review.factories

import app.prefs.ReviewPromptPrefs
import usecase.SyncUseCase

class GetWithdrawDateTimeStringUseCase(
    private val reviewPromptStorage: ReviewPromptPrefs
) : SyncUseCase<Unit, String>() {
    override fun execute(parameter: Unit): String {
        return reviewPromptStorage.getWithdrawDateTime()
    }
}
