/*
 * Stores the given zoned date-time as the review prompt preferences' dateTime value and returns
 * nothing.
 */
package app.review.factories

import app.prefs.ReviewPromptPrefs
import java.time.ZonedDateTime
import usecase.SyncUseCase

class SetPromptDateTimeUseCase(
    private val reviewPromptStorage: ReviewPromptPrefs
) : SyncUseCase<ZonedDateTime, Unit>() {
    override fun execute(parameter: ZonedDateTime) {
        reviewPromptStorage.dateTime = parameter
    }
}
