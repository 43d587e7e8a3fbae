/*
 * Three object states for a reward detail: error, loading and empty.
 */
package braberio

sealed class RewardDetailState{
    object ErrorState: RewardDetailState()
    object LoadingState: RewardDetailState()
    object EmptyState: RewardDetailState()
}
