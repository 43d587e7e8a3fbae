/*
 * Navigation contract for a stepped claim flow. It sets or labels the current step, moves to steps
 * 2 and 3 either with the chosen tracking status or retailer or without reset, and can close after
 * the survey check, open a claim's detail or open contact support.
 */
package claims

import com.mirarel.data.model.Claim
import com.mirarel.data.model.Retailer
import com.mirarel.data.model.TrackingStatus
import com.mirarel.features.account.claims.create_new.ClaimStep

interface ClaimNavigator {
  fun setCurrentStep(step: ClaimStep)

  fun navigateToStep2WithoutReset()

  fun navigateToStep2(trackingStatus: TrackingStatus)

  fun navigateToStep3WithoutReset()

  fun navigateToStep3(retailer: Retailer)

  fun checkSurveyAndClose()

  fun seeClaimDetail(claim: Claim)

  fun openContactSupport()

  fun updateClaimStepText(step: String)
}
