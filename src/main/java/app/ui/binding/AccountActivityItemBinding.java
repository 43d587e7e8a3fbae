/*
 * Wraps an inflated account activity list row and keeps direct references to its five child views,
 * so callers can fill them without repeated lookups. Instances come only from bind, reached either
 * directly with an existing root or through inflate, which first builds the row from its layout.
 * bind checks each required child in a fixed order and fails on the first one that is absent, so a
 * built binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * A view binding for `@layout/account_activity_list_item.xml`
 */
public final class AccountActivityItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView accountActivityItemDate;

    @NonNull
    public final TextView accountActivityItemName;

    @NonNull
    public final TextView accountActivityItemStatus;

    @NonNull
    public final TextView accountActivityItemUserCommission;

    @NonNull
    public final ImageView imageViewIcon;

    /**
     * Private, so the only way to get an instance is through bind, which passes only views it has
     * already checked for null.
     */
    private AccountActivityItemBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextView accountActivityItemDate,
                                       @NonNull TextView accountActivityItemName,
                                       @NonNull TextView accountActivityItemStatus,
                                       @NonNull TextView accountActivityItemUserCommission,
                                       @NonNull ImageView imageViewIcon) {
        this.rootView = rootView;
        this.accountActivityItemDate = accountActivityItemDate;
        this.accountActivityItemName = accountActivityItemName;
        this.accountActivityItemStatus = accountActivityItemStatus;
        this.accountActivityItemUserCommission = accountActivityItemUserCommission;
        this.imageViewIcon = imageViewIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes on the root are not turned into layout
        // params; use the three-argument form when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountActivityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for that parent without
        // attaching yet. Attaching happens separately below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.account_activity_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it still holds the first child that
        // could not be found.
        int id;
        // Every break leaves this labelled block early and falls through to the error below; only
        // the path where all five lookups succeed returns.
        missingId: {
            id = R.id.account_activity_item_date;
            TextView accountActivityItemDate = ViewBindings.findChildViewById(rootView, id);
            if (accountActivityItemDate == null) {
                break missingId;
            }

            id = R.id.account_activity_item_name;
            TextView accountActivityItemName = ViewBindings.findChildViewById(rootView, id);
            if (accountActivityItemName == null) {
                break missingId;
            }

            id = R.id.account_activity_item_status;
            TextView accountActivityItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (accountActivityItemStatus == null) {
                break missingId;
            }

            id = R.id.account_activity_item_user_commission;
            TextView accountActivityItemUserCommission = ViewBindings.findChildViewById(rootView, id);
            if (accountActivityItemUserCommission == null) {
                break missingId;
            }

            // Example: if the layout lacked image_view_icon, the four lookups above would succeed,
            // id would end as R.id.image_view_icon, and the exception would name that resource.
            id = R.id.image_view_icon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new AccountActivityItemBinding((RelativeLayout) rootView,
                    accountActivityItemDate, accountActivityItemName, accountActivityItemStatus,
                    accountActivityItemUserCommission, imageViewIcon);
        }
        // Turns the numeric id into its full resource name so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
