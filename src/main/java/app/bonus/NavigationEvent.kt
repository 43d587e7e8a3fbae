/*
 * Destinations the view model asks the fragment to open; only terms carry text.
 */
package app.bonus

sealed class NavigationEvent {
    object BrabeRioNavigation : NavigationEvent()
    object RafNavigation : NavigationEvent()
    object CategoriesNavigation : NavigationEvent()
    object BoostsNavigation : NavigationEvent()
    data class NavigateToTerms(val termString: String) : NavigationEvent()
}
