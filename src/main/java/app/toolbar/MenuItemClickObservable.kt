/*
 * Turns a toolbar's menu-item clicks into an Observable: each subscription installs a listener
 * that forwards clicked items until it is disposed, and disposal clears the toolbar's listener.
 */
package app.toolbar

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.rx.checkMainThread
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable

class MenuItemClickObservable(private val view: Toolbar) : Observable<MenuItem>() {
  override fun subscribeActual(observer: Observer<in MenuItem>) {
    if (!observer.checkMainThread()) {
      return
    }
    val listener = MenuItemClickListener(view, observer)
    // The observer receives its disposable before the listener is set, so it can dispose before
    // any click arrives.
    observer.onSubscribe(listener)
    view.setOnMenuItemClickListener(listener)
  }

  class MenuItemClickListener(
    private val toolbar: Toolbar,
    private val observer: Observer<in MenuItem>
  ) : MainThreadDisposable(), Toolbar.OnMenuItemClickListener {
    override fun onDispose() {
      toolbar.setOnMenuItemClickListener(null)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
      if (!isDisposed) observer.onNext(item)
      // Every click is reported as handled, even after disposal.
      return true
    }
  }
}
