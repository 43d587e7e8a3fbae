/*
 * Passes a zoned date-time to the review prompt preferences as the new withdraw reference time and
 * returns nothing.
 */
package app.review.factories

import app.prefs.ReviewPromptPrefs
import java.time.ZonedDateTime
import usecase.SyncUseCase

class SetWithdrawDateTimeUseCase(
    private val reviewPromptStorage: ReviewPromptPrefs
) : SyncUseCase<ZonedDateTime, Unit>() {
    override fun execute(parameter: ZonedDateTime) {
        reviewPromptStorage.setWithDrawDateTime(parameter)
    }
}
