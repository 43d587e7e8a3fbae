package app.toolbar

import androidx.appcompat.widget.Toolbar
import io.reactivex.rxjava3.core.Observable as e0_2

/** Observe the navigation button click event on the given view. */
fun Toolbar.navigationClicks(): e0_2<Unit> = NavigationClickObservable(this)
