/*
 * The two destinations navigateToScreen chooses between, by token validity.
 */
package app.promotions3

sealed class NextScreen {
    object Dashboard : NextScreen()
    object Login : NextScreen()
}
