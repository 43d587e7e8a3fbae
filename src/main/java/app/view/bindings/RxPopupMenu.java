package app.view.bindings;

import android.view.MenuItem;
import android.widget.PopupMenu;

import bk.e0_2;

import dl.f0_2;

/**
 * Static entry points; each passes the menu unchanged to its source class and returns that stream.
 */
public final class RxPopupMenu {

    public static final e0_2<f0_2> dismisses(PopupMenu menu) {
        return PopupMenuDismissesSource.dismisses(menu);
    }

    public static final e0_2<MenuItem> itemClicks(PopupMenu menu) {
        return PopupMenuItemClicksSource.itemClicks(menu);
    }
}
