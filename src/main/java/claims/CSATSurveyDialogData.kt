/*
 * Holds the text resources and survey address for the CSAT survey dialog; only the negative button
 * text has no default, so each caller must choose it.
 */
package claims

import com.mirarel.R

data class CSATSurveyDialogData(
  val url: String = "https://form.jotform.com/FORM_ID",
  val title: Int = R.string.claims__dialog_CSAT_survey_title,
  val message: Int = R.string.claims__dialog_CSAT_survey_description,
  val positiveText: Int = R.string.claims__dialog_CSAT_survey_positive_btn,
  val negativeText: Int,
)
