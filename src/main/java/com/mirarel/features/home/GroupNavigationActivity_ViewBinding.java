/*
 * Adds the navigation drawer's NavigationView to the bindings NavigationBase_ViewBinding already
 * makes. The one-argument constructor uses the activity window's decor view as the root for every
 * lookup.
 */
package com.mirarel.features.home;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.mirarel.R;

public class GroupNavigationActivity_ViewBinding extends NavigationBase_ViewBinding {

    private GroupNavigationActivity target;

    public GroupNavigationActivity_ViewBinding(final GroupNavigationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupNavigationActivity_ViewBinding(final GroupNavigationActivity target,
            final View source) {
        // The superclass binds appBar, toolbar and drawerLayout before navigationView is looked up
        // here.
        super(target, source);

        this.target = target;

        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view,
                "field 'navigationView'",
                NavigationView.class);
    }

    @Override
    public void unbind() {
        final GroupNavigationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.navigationView = null;

        // This class clears its own field first. super.unbind then clears the inherited fields and
        // checks its own stored target.
        super.unbind();
    }
}
