/*
 * Binds a list row layout that holds two text views, a title and a subtitle, under a
 * LinearLayoutCompat root. bind checks both by id and throws with the missing view's resource name
 * if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * View binding for {@link R.layout#list_item_claimable_transaction_title}.
 */
public final class ClaimableTransactionTitleBinding implements ViewBinding{
    /**
     * bind casts the root only after both text views are found.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    private ClaimableTransactionTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView subTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ClaimableTransactionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClaimableTransactionTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached even when a parent is given, so it still receives the
        // parent's layout params. addView below attaches it only when the caller asks for that.
        View root = inflater.inflate(R.layout.list_item_claimable_transaction_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClaimableTransactionTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Subtitle is checked before title, so when both are missing the error names
            // sub_title.
            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ClaimableTransactionTitleBinding((LinearLayoutCompat) rootView, subTitle,
                title);
        }
        // getResourceName expands the failing id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
