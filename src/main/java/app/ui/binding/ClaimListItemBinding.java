/*
 * Wraps a claim_list_item row in a binding whose fields point at its text views, icon and two
 * nested layouts. inflate inflates the row and delegates to bind, while bind alone suits a view
 * that has already been inflated. bind checks seven child IDs in a fixed order and throws, naming
 * the first absent ID, before any binding is created. Each field is final and non-null once the
 * constructor returns.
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

public final class ClaimListItemBinding implements ViewBinding {
  /**
   * Root of the row; a root that is not a ConstraintLayout fails the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView claimItemAmount;

  @NonNull
  public final TextView claimItemDate;

  @NonNull
  public final TextView claimItemName;

  @NonNull
  public final TextView claimItemStatus;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * leftLayout and rightLayout are nested ConstraintLayout children found by ID, and are distinct
   * from the root.
   */
  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  private ClaimListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView claimItemAmount, @NonNull TextView claimItemDate,
      @NonNull TextView claimItemName, @NonNull TextView claimItemStatus,
      @NonNull ImageView imageViewIcon, @NonNull ConstraintLayout leftLayout,
      @NonNull ConstraintLayout rightLayout) {
    this.rootView = rootView;
    this.claimItemAmount = claimItemAmount;
    this.claimItemDate = claimItemDate;
    this.claimItemName = claimItemName;
    this.claimItemStatus = claimItemStatus;
    this.imageViewIcon = imageViewIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the row take layout params from that
    // container while remaining detached, and inflate returns the row root for bind.
    View root = inflater.inflate(R.layout.claim_list_item, parent, false);
    // Attaching needs a non-null parent; with a null one, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The order here decides which ID is reported. If both claim_item_date and left_layout are
    // absent, only claim_item_date is named.
    missingId: {
      id = com.mirarel.R.id.claim_item_amount;
      TextView claimItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (claimItemAmount == null) {
        break missingId;
      }

      id = com.mirarel.R.id.claim_item_date;
      TextView claimItemDate = ViewBindings.findChildViewById(rootView, id);
      if (claimItemDate == null) {
        break missingId;
      }

      id = com.mirarel.R.id.claim_item_name;
      TextView claimItemName = ViewBindings.findChildViewById(rootView, id);
      if (claimItemName == null) {
        break missingId;
      }

      id = com.mirarel.R.id.claim_item_status;
      TextView claimItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (claimItemStatus == null) {
        break missingId;
      }

      id = com.mirarel.R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = com.mirarel.R.id.left_layout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = com.mirarel.R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root is then cast to ConstraintLayout.
      return new ClaimListItemBinding((ConstraintLayout) rootView, claimItemAmount, claimItemDate,
          claimItemName, claimItemStatus, imageViewIcon, leftLayout, rightLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
