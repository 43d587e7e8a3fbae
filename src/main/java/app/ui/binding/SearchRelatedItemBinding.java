/*
 * Binds the item_view_search_related layout, a ConstraintLayout root, to four text fields: a brand
 * name, a rate summary and two flag texts. Both inflate overloads end in bind, which looks up the
 * four IDs under the root in field order. The binding is built only when all four are present;
 * otherwise a NullPointerException reports the first missing ID by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * Every field is final and non-null once bind returns, so callers can set text or visibility
 * without checks.
 */
public final class SearchRelatedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandExclusiveFlag;

  @NonNull
  public final TextView brandIncreasedFlag;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView rateSummary;

  private SearchRelatedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandExclusiveFlag, @NonNull TextView brandIncreasedFlag,
      @NonNull TextView brandName, @NonNull TextView rateSummary) {
    this.rootView = rootView;
    this.brandExclusiveFlag = brandExclusiveFlag;
    this.brandIncreasedFlag = brandIncreasedFlag;
    this.brandName = brandName;
    this.rateSummary = rateSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the flag only chooses whether addView runs below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_search_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRelatedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // The four lookups run from brand_exclusive_flag to rate_summary. If both flags are missing,
    // the break comes at brand_exclusive_flag, and brand_increased_flag is never looked up.
    missingId: {
      id = R.id.brand_exclusive_flag;
      TextView brandExclusiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (brandExclusiveFlag == null) {
        break missingId;
      }

      id = R.id.brand_increased_flag;
      TextView brandIncreasedFlag = ViewBindings.findChildViewById(rootView, id);
      if (brandIncreasedFlag == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.rate_summary;
      TextView rateSummary = ViewBindings.findChildViewById(rootView, id);
      if (rateSummary == null) {
        break missingId;
      }

      // Reached with all four views found; the root cast requires a ConstraintLayout.
      return new SearchRelatedItemBinding((ConstraintLayout) rootView, brandExclusiveFlag,
          brandIncreasedFlag, brandName, rateSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
