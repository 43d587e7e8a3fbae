/*
 * Binds the app bar, toolbar and drawer layout into NavigationBase, and unbind nulls them again.
 * Lookups are optional, so a layout missing one of these ids still binds and leaves that field
 * null. Code reading these fields must therefore handle null. GroupNavigationActivity_ViewBinding
 * extends this class and calls its constructor and unbind.
 */
package com.mirarel.features.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarel.R;

public class NavigationBase_ViewBinding implements Unbinder {

    private NavigationBase target;

    public NavigationBase_ViewBinding(final NavigationBase target) {
        // The decor view covers the whole window, so views anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public NavigationBase_ViewBinding(final NavigationBase target, final View source) {
        this.target = target;

        // findOptionalViewAsType returns null rather than throwing when the id is absent.
        target.appBar = Utils.findOptionalViewAsType(source, R.id.app_bar_layout, "field 'appBar'",
                AppBarLayout.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'",
                DrawerLayout.class);

    }

    @Override
    public void unbind() {
        final NavigationBase target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a second call throws.
        this.target = null;

        target.appBar = null;
        target.toolbar = null;
        target.drawerLayout = null;
    }
}
