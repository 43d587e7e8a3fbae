/*
 * Binds an intro page layout made of a title text, a description text and an image inside a
 * ConstraintLayout root. bind checks description, image and introducing_title in that order. If
 * one is missing, it throws with that view's resource name; otherwise it casts the root and builds
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * View binding for {@link R.layout#fragment_seasonal_intro_one}.
 */
public final class SeasonalIntroOneBinding implements ViewBinding{
    /**
     * Cast from the view given to bind only after all three children are found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView introducingTitle;

    private SeasonalIntroOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView introducingTitle) {
        this.rootView = rootView;
        this.description = description;
        this.image = image;
        this.introducingTitle = introducingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeasonalIntroOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree without a parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeasonalIntroOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; addView below attaches only when requested, and needs a
        // non-null parent then.
        View root = inflater.inflate(R.layout.fragment_seasonal_intro_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeasonalIntroOneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides the error, so with description and image both absent the
            // message names description.
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.introducing_title;
            TextView introducingTitle = ViewBindings.findChildViewById(rootView, id);
            if (introducingTitle == null) {
                break missingId;
            }

            // A root of another type fails here with ClassCastException, after the three lookups
            // have passed.
            return new SeasonalIntroOneBinding((ConstraintLayout) rootView, description, image,
                introducingTitle);
        }
        // Reached only through a break, with id holding the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
