/*
 * Binds a list item layout with a ConstraintLayout root holding four text views for amount,
 * retailer name, title and an up-to label, a linear layout and a share text view. bind resolves
 * six children by id and exposes the root a second time as retailerOfferLayout. It throws
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * View binding for {@link R.layout#item_view_compare}.
 */
public final class ItemViewCompareBinding implements ViewBinding{
    /**
     * Same object as retailerOfferLayout; both come from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final LinearLayout cashbackLayout;

    @NonNull
    public final TextView retailerName;

    /**
     * Not looked up by id, since the lookup helper searches only below the root; getRoot and this
     * field are interchangeable.
     */
    @NonNull
    public final ConstraintLayout retailerOfferLayout;

    @NonNull
    public final TextView retailerTitle;

    @NonNull
    public final TextView retailerUpTo;

    @NonNull
    public final TextView shareButton;

    private ItemViewCompareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout cashbackLayout, @NonNull TextView retailerName,
      @NonNull ConstraintLayout retailerOfferLayout, @NonNull TextView retailerTitle,
      @NonNull TextView retailerUpTo, @NonNull TextView shareButton) {
        this.rootView = rootView;
        this.amount = amount;
        this.cashbackLayout = cashbackLayout;
        this.retailerName = retailerName;
        this.retailerOfferLayout = retailerOfferLayout;
        this.retailerTitle = retailerTitle;
        this.retailerUpTo = retailerUpTo;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewCompareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent supplies only layout params; attaching with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_view_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewCompareBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup, which is the missing one when the block
        // is left by break.
        int id;
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.cashback_layout;
            LinearLayout cashbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (cashbackLayout == null) {
                break missingId;
            }

            id = R.id.retailer_name;
            TextView retailerName = ViewBindings.findChildViewById(rootView, id);
            if (retailerName == null) {
                break missingId;
            }

            // The root view itself is the retailer offer layout
            ConstraintLayout retailerOfferLayout = (ConstraintLayout) rootView;

            // The root cast above has already run, so a root that is not a ConstraintLayout throws
            // ClassCastException before retailer_title, retailer_up_to and share_button are
            // checked.
            id = R.id.retailer_title;
            TextView retailerTitle = ViewBindings.findChildViewById(rootView, id);
            if (retailerTitle == null) {
                break missingId;
            }

            id = R.id.retailer_up_to;
            TextView retailerUpTo = ViewBindings.findChildViewById(rootView, id);
            if (retailerUpTo == null) {
                break missingId;
            }

            id = R.id.share_button;
            TextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            return new ItemViewCompareBinding((ConstraintLayout) rootView, amount, cashbackLayout,
                retailerName, retailerOfferLayout, retailerTitle, retailerUpTo, shareButton);
        }
        // Example: with cashback_layout missing, only amount has been checked successfully, and
        // the message names cashback_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
