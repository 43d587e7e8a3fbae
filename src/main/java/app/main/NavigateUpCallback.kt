/*
 * Wraps a Boolean-returning lambda as the navigate-up listener that AppBarConfiguration expects.
 */
package app.main

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpCallback(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp() = function.invoke()
}
