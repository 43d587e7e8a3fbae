/*
 * Sealed pair of singleton states: success or failure.
 */
package braberio

sealed class RewardViewState {
    object SuccessState : RewardViewState()
    object FailureState : RewardViewState()
}
