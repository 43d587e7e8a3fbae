/*
 * Binds the sbb_raf_shop_now layout, rooted in a LinearLayoutCompat, to typed fields for seven
 * children, one of them a nested ConstraintLayout. inflate builds the views and passes the root to
 * bind. bind resolves each id in order and throws on the first missing one, so returned instances
 * hold no null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * A view binding for `@layout/sbb_raf_shop_now.xml`
 */
public final class RafShopNowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Exposed as a container view. Views inside it still get their own fields, since each lookup
     * searches the whole tree under the root.
     */
    @NonNull
    public final ConstraintLayout rafContainer;

    @NonNull
    public final TextView rafDesc;

    @NonNull
    public final ImageView rafImage;

    @NonNull
    public final ImageView rafNext;

    @NonNull
    public final TextView rafTitle;

    @NonNull
    public final TextView shopNow;

    @NonNull
    public final TextView viewBoosts;

    /**
     * Private; bind builds it only after every lookup has succeeded.
     */
    private RafShopNowBinding(@NonNull LinearLayoutCompat rootView,
                              @NonNull ConstraintLayout rafContainer, @NonNull TextView rafDesc,
                              @NonNull ImageView rafImage, @NonNull ImageView rafNext,
                              @NonNull TextView rafTitle, @NonNull TextView shopNow,
                              @NonNull TextView viewBoosts) {
        this.rootView = rootView;
        this.rafContainer = rafContainer;
        this.rafDesc = rafDesc;
        this.rafImage = rafImage;
        this.rafNext = rafNext;
        this.rafTitle = rafTitle;
        this.shopNow = shopNow;
        this.viewBoosts = viewBoosts;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RafShopNowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RafShopNowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params; attachToParent set to true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.sbb_raf_shop_now, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RafShopNowBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check skips the return and reaches the error below, with id set to the
        // missing view.
        missingId: {
            id = R.id.raf_container;
            ConstraintLayout rafContainer = ViewBindings.findChildViewById(rootView, id);
            if (rafContainer == null) {
                break missingId;
            }

            id = R.id.raf_desc;
            TextView rafDesc = ViewBindings.findChildViewById(rootView, id);
            if (rafDesc == null) {
                break missingId;
            }

            id = R.id.raf_image;
            ImageView rafImage = ViewBindings.findChildViewById(rootView, id);
            if (rafImage == null) {
                break missingId;
            }

            id = R.id.raf_next;
            ImageView rafNext = ViewBindings.findChildViewById(rootView, id);
            if (rafNext == null) {
                break missingId;
            }

            id = R.id.raf_title;
            TextView rafTitle = ViewBindings.findChildViewById(rootView, id);
            if (rafTitle == null) {
                break missingId;
            }

            // Example: if shop_now were absent, five lookups would succeed, id would become
            // R.id.shop_now, and view_boosts would never be checked.
            id = R.id.shop_now;
            TextView shopNow = ViewBindings.findChildViewById(rootView, id);
            if (shopNow == null) {
                break missingId;
            }

            id = R.id.view_boosts;
            TextView viewBoosts = ViewBindings.findChildViewById(rootView, id);
            if (viewBoosts == null) {
                break missingId;
            }

            // ClassCastException follows if rootView is not a LinearLayoutCompat.
            return new RafShopNowBinding((LinearLayoutCompat) rootView, rafContainer, rafDesc,
                    rafImage, rafNext, rafTitle, shopNow, viewBoosts);
        }
        // The id is mapped back to its resource name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
