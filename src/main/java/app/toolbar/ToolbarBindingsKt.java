/*
 * Exposes two Toolbar observables as static Java methods, each forwarding its receiver unchanged
 * to a helper class: one emits clicked menu items and the other emits a Unit per navigation click.
 */
package app.toolbar;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

public final class ToolbarBindingsKt {
    public static final Observable<MenuItem> itemClicks(Toolbar $this$itemClicks) {
        return ToolbarBindingsKt2.itemClicks($this$itemClicks);
    }

    public static final Observable<Unit> navigationClicks(Toolbar $this$navigationClicks) {
        return ToolbarNavigationKt.navigationClicks($this$navigationClicks);
    }
}
