/*
 * Decides when to offer the CSAT survey from two counters persisted in CsatSurveyPrefs: dismissals
 * so far and checks still to skip. Each check does one of three things: nothing, post a dialog
 * event, or use up one skip. The dialog's buttons then call onDismissClick or onTakePartClick,
 * which update the counters read by the next check.
 */
package claims

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.injection.Event
import app.prefs.CsatSurveyPrefs
import com.mirarel.R

class CsatSurveyViewModelImpl(private val csatSurveyStorage: CsatSurveyPrefs) :
  CsatSurveyViewModel {

  companion object {
    private const val MAX_SKIP_CSAT_SURVEY_COUNT = 3
    private const val MAX_DISMISS_CSAT_SURVEY_COUNT = 2
  }

  /**
   * postValue lets checks run on any thread, and observers get the event later on the main thread.
   */
  private val _showCsatSurveyDialogEvent = MutableLiveData<Event<CSATSurveyDialogData>>()
  override val showCsatSurveyDialogEvent: LiveData<Event<CSATSurveyDialogData>>
    get() = _showCsatSurveyDialogEvent

  private val dismissCSATSurveyCount: Int
    get() = csatSurveyStorage.dismissCSATSurveyCount
  private val remainingSkipCSATSurveyCount: Int
    get() = csatSurveyStorage.remainingSkipCSATSurveyCount

  private fun setDismissCSATSurveyCount(dismissCSATSurveyCount: Int) {
    csatSurveyStorage.dismissCSATSurveyCount = dismissCSATSurveyCount
  }

  private fun setRemainingSkipCSATSurveyCount(skipCSATSurveyCount: Int) {
    csatSurveyStorage.remainingSkipCSATSurveyCount = skipCSATSurveyCount
  }

  override fun checkShouldShowCSATSurvey() {
    // With both counters at 0, the dialog offers "not now". After one dismissal, the next check
    // offers "do not show again", and a second dismissal stops all checks. After taking part,
    // skips reset to 3, so three checks count down to 0 and the fourth shows the survey.
    when {
      dismissCSATSurveyCount >= MAX_DISMISS_CSAT_SURVEY_COUNT -> return
      dismissCSATSurveyCount == 0 && remainingSkipCSATSurveyCount == 0 ->
        _showCsatSurveyDialogEvent.postValue(
          Event(
            CSATSurveyDialogData(negativeText = R.string.claims__dialog_CSAT_survey_not_now_btn)
          )
        )
      dismissCSATSurveyCount == 1 ->
        _showCsatSurveyDialogEvent.postValue(
          Event(
            CSATSurveyDialogData(
              negativeText = R.string.claims__dialog_CSAT_survey_do_not_show_again_btn
            )
          )
        )
      else -> setRemainingSkipCSATSurveyCount(remainingSkipCSATSurveyCount - 1)
    }
  }

  /**
   * The count only rises here; at 2 every check returns early until onTakePartClick resets it.
   */
  override fun onDismissClick() {
    setDismissCSATSurveyCount(dismissCSATSurveyCount + 1)
  }

  /**
   * Taking part clears dismissals and starts a fresh skip window of MAX_SKIP_CSAT_SURVEY_COUNT
   * checks.
   */
  override fun onTakePartClick() {
    setDismissCSATSurveyCount(0)
    setRemainingSkipCSATSurveyCount(MAX_SKIP_CSAT_SURVEY_COUNT)
  }
}
