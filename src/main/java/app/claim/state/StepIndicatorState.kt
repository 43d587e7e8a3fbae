/*
 * Holds one display state for each of three claim steps.
 */
package app.claim.state

import com.mirarel.widget.ClaimStepView

data class StepIndicatorState(
    val step1: ClaimStepView.StepState,
    val step2: ClaimStepView.StepState,
    val step3: ClaimStepView.StepState,
)
