/*
 * Wraps the root CardView of a promotion offer item and holds no child views of its own; inflate
 * creates it from the layout, and bind only null-checks and casts the given view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirarel.R;

/**
 * A view binding for `@layout/home_promotion_offer_template_item.xml`
 */
public final class HomePromotionOfferItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private HomePromotionOfferItemBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePromotionOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePromotionOfferItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated against parent only to get fitting layout params; the addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_promotion_offer_template_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePromotionOfferItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the view is a CardView.
        return new HomePromotionOfferItemBinding((CardView) rootView);
    }
}
