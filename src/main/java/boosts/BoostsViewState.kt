package boosts

/**
 * Three display states. DisplaySbbLink carries a toShow flag.
 */
sealed class BoostsViewState {
    data class DisplaySbbLink(val toShow: Boolean): BoostsViewState()
    object Hidden: BoostsViewState()
    object Gone: BoostsViewState()
}
