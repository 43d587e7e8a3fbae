package app.toolbar

import androidx.appcompat.widget.Toolbar
import io.reactivex.rxjava3.core.Observable

/** Observe the navigation button click event on the given view. */
fun Toolbar.navigationClicks(): Observable<Unit> = NavigationClickObservable(this)
