package app.toolbar

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.rx.checkMainThread
import io.reactivex.rxjava3.core.Observable as e0_2
import io.reactivex.rxjava3.core.Observer as l0_2
import io.reactivex.rxjava3.android.MainThreadDisposable as a_2

class NavigationClickObservable(private val view: Toolbar) : e0_2<Unit>() {
  override fun subscribeActual(observer: l0_2<in Unit>) {
    if (!observer.checkMainThread()) {
      return
    }
    val listener = NavigationClickListener(view, observer)
    observer.onSubscribe(listener)
    // The toolbar holds one navigation listener, so a later subscription replaces this one.
    view.setNavigationOnClickListener(listener)
  }

  class NavigationClickListener(
    private val toolbar: Toolbar,
    private val observer: l0_2<in Unit>
  ) : a_2(), View.OnClickListener {
    override fun onClick(view: View) {
      // Clicks after disposal are dropped.
      if (!isDisposed) observer.onNext(Unit)
    }

    override fun onDispose() {
      toolbar.setNavigationOnClickListener(null)
    }
  }
}
