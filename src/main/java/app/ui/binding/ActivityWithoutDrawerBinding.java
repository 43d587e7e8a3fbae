/*
 * Binds the drawerless activity layout and exposes its app bar, toolbar and content container as
 * typed fields, with the root reachable both through getRoot and through layoutRoot. The inflate
 * methods create the tree and pass it to bind. bind checks the three child ids in order and throws
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarel.R;

/**
 * View binding for {@link R.layout#activity_without_drawer}.
 */
public final class ActivityWithoutDrawerBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout container;

    /**
     * Same object that getRoot returns; it is not looked up by id because the lookup helper
     * searches only below the root.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final Toolbar toolbar;

    private ActivityWithoutDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout container,
      @NonNull LinearLayout layoutRoot, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_without_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithoutDrawerBinding bind(@NonNull View rootView) {
        // Tracks the id currently being checked, so the code after the block can report exactly
        // which view was missing.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root view itself is the layout root
            LinearLayout layoutRoot = (LinearLayout) rootView;

            // The root cast above runs before this lookup, so a root that is not a LinearLayout
            // throws ClassCastException even when the toolbar is also missing.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityWithoutDrawerBinding((LinearLayout) rootView, appBarLayout, container,
                layoutRoot, toolbar);
        }
        // Reached only through a break; for example, a missing container yields a message ending
        // in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
