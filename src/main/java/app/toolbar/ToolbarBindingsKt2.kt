package app.toolbar

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import io.reactivex.rxjava3.core.Observable

/** Observe a [MenuItem] click event on the given view. */
fun Toolbar.itemClicks(): Observable<MenuItem> = MenuItemClickObservable(this)
