/*
 * Static entry points that turn a PopupMenu into RxJava Observables of Unit and of MenuItem by
 * delegating to PopupMenuDismissesSource and PopupMenuItemClicksSource.
 */
package app.view.bindings;

import android.view.MenuItem;
import android.widget.PopupMenu;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

public final class RxPopupMenu {

    public static final Observable<Unit> dismisses(PopupMenu menu) {
        return PopupMenuDismissesSource.dismisses(menu);
    }

    public static final Observable<MenuItem> itemClicks(PopupMenu menu) {
        return PopupMenuItemClicksSource.itemClicks(menu);
    }
}
