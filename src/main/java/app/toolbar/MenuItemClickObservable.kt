package app.toolbar

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.rx.checkMainThread
import io.reactivex.rxjava3.core.Observable as e0_2
import io.reactivex.rxjava3.core.Observer as l0_2
import io.reactivex.rxjava3.android.MainThreadDisposable as a_2

class MenuItemClickObservable(private val view: Toolbar) : e0_2<MenuItem>() {
  override fun subscribeActual(observer: l0_2<in MenuItem>) {
    // On a failed thread check no listener is attached and onSubscribe is never called.
    if (!observer.checkMainThread()) {
      return
    }
    val listener = MenuItemClickListener(view, observer)
    observer.onSubscribe(listener)
    view.setOnMenuItemClickListener(listener)
  }

  class MenuItemClickListener(
    private val toolbar: Toolbar,
    private val observer: l0_2<in MenuItem>
  ) : a_2(), Toolbar.OnMenuItemClickListener {
    override fun onDispose() {
      toolbar.setOnMenuItemClickListener(null)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
      // Clicks after disposal are not forwarded but still return true, so the toolbar treats them
      // as handled.
      if (!isDisposed) observer.onNext(item)
      return true
    }
  }
}
