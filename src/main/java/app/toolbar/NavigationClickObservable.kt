/*
 * Turns a toolbar's navigation-button clicks into an Observable of Unit; each subscription sets
 * the toolbar's single navigation listener, so a newer subscription replaces an older one's, and
 * disposal clears it.
 */
package app.toolbar

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.rx.checkMainThread
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable

class NavigationClickObservable(private val view: Toolbar) : Observable<Unit>() {
  override fun subscribeActual(observer: Observer<in Unit>) {
    // When checkMainThread returns false, no listener is installed and onSubscribe is not called
    // here.
    if (!observer.checkMainThread()) {
      return
    }
    val listener = NavigationClickListener(view, observer)
    observer.onSubscribe(listener)
    view.setNavigationOnClickListener(listener)
  }

  class NavigationClickListener(
    private val toolbar: Toolbar,
    private val observer: Observer<in Unit>
  ) : MainThreadDisposable(), View.OnClickListener {
    override fun onClick(view: View) {
      if (!isDisposed) observer.onNext(Unit)
    }

    override fun onDispose() {
      toolbar.setNavigationOnClickListener(null)
    }
  }
}
