package app.toolbar

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import io.reactivex.rxjava3.core.Observable as e0_2

/** Observe a [MenuItem] click event on the given view. */
fun Toolbar.itemClicks(): e0_2<MenuItem> = MenuItemClickObservable(this)
