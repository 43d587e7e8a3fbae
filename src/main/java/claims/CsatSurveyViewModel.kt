/*
 * Contract for deciding when to offer the CSAT survey and recording which dialog button the user
 * chose.
 */
package claims

import androidx.lifecycle.LiveData
import app.injection.Event

interface CsatSurveyViewModel {
  val showCsatSurveyDialogEvent: LiveData<Event<CSATSurveyDialogData>>

  fun checkShouldShowCSATSurvey()

  fun onDismissClick()

  fun onTakePartClick()
}
