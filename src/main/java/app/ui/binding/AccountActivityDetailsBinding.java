/*
 * Wraps the inflated account activity details layout so callers reach its child views through
 * typed final fields instead of repeated lookups. Both inflate methods end in bind, and callers
 * holding an already inflated root can call bind directly. bind resolves each required child by
 * resource id and builds the nested header binding. It constructs the instance only when every
 * view is present, and otherwise throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * View binding for {@link R.layout#fragment_account_activity_details}.
 */
public final class AccountActivityDetailsBinding implements ViewBinding{
    /**
     * bind casts the passed view to ScrollView only after all lookups succeed, so a wrong root
     * type shows up as ClassCastException rather than a missing-id error.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Holds the stub view itself, not whatever view it may later inflate into.
     */
    @NonNull
    public final ViewStub layoutFields;

    /**
     * Nested binding built from the view found under layout_header, giving typed access to that
     * view's own children.
     */
    @NonNull
    public final AccountActivityItemBinding layoutHeader;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewDescriptionUnsuccessful;

    @NonNull
    public final TextView textViewReason;

    @NonNull
    public final TextView textViewUpdateDateSubheader;

    @NonNull
    public final LinearLayout topLayOut;

    private AccountActivityDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ViewStub layoutFields, @NonNull AccountActivityItemBinding layoutHeader,
      @NonNull TextView textViewDescription, @NonNull TextView textViewDescriptionUnsuccessful,
      @NonNull TextView textViewReason, @NonNull TextView textViewUpdateDateSubheader,
      @NonNull LinearLayout topLayOut) {
        this.rootView = rootView;
        this.layoutFields = layoutFields;
        this.layoutHeader = layoutHeader;
        this.textViewDescription = textViewDescription;
        this.textViewDescriptionUnsuccessful = textViewDescriptionUnsuccessful;
        this.textViewReason = textViewReason;
        this.textViewUpdateDateSubheader = textViewUpdateDateSubheader;
        this.topLayOut = topLayOut;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that parent only supplies layout params, and attaching is done by
        // hand below. If attachToParent is true, parent must not be null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_account_activity_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityDetailsBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so after a break it still names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.layout_fields;
            ViewStub layoutFields = ViewBindings.findChildViewById(rootView, id);
            if (layoutFields == null) {
                break missingId;
            }

            id = R.id.layout_header;
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            // The header's own child lookups run here and can throw from
            // AccountActivityItemBinding.bind before the remaining ids are checked.
            AccountActivityItemBinding binding_layoutHeader = AccountActivityItemBinding.bind(layoutHeader);

            id = R.id.text_view_description;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.text_view_description_unsuccessful;
            TextView textViewDescriptionUnsuccessful = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescriptionUnsuccessful == null) {
                break missingId;
            }

            id = R.id.text_view_reason;
            TextView textViewReason = ViewBindings.findChildViewById(rootView, id);
            if (textViewReason == null) {
                break missingId;
            }

            id = R.id.text_view_update_date_subheader;
            TextView textViewUpdateDateSubheader = ViewBindings.findChildViewById(rootView, id);
            if (textViewUpdateDateSubheader == null) {
                break missingId;
            }

            id = R.id.top_lay_out;
            LinearLayout topLayOut = ViewBindings.findChildViewById(rootView, id);
            if (topLayOut == null) {
                break missingId;
            }

            return new AccountActivityDetailsBinding((ScrollView) rootView, layoutFields,
                binding_layoutHeader, textViewDescription, textViewDescriptionUnsuccessful,
                textViewReason, textViewUpdateDateSubheader, topLayOut);
        }
        // Example: if only text_view_reason is absent, id still holds R.id.text_view_reason, so
        // the message ends with that id's full resource name of the form
        // package:id/text_view_reason.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
