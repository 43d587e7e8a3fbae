/*
 * Holds typed references to the claim-type screen's views: a header image, a scroll view, two
 * buttons, and the other-reason group with its title and description. Callers get an instance from
 * inflate, which builds the layout either detached or attached to a parent, or from bind on a tree
 * that is already inflated. bind runs seven lookups in a fixed order and constructs the holder
 * only once all of them succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClaimSelectTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final Button next;

  @NonNull
  public final Button otherContactSupport;

  @NonNull
  public final TextView otherReasonDescription;

  @NonNull
  public final ConstraintLayout otherReasonGroup;

  @NonNull
  public final TextView otherReasonTitle;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ClaimSelectTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headImage,
      @NonNull NestedScrollView nestedScrollView2, @NonNull Button next,
      @NonNull Button otherContactSupport, @NonNull TextView otherReasonDescription,
      @NonNull ConstraintLayout otherReasonGroup, @NonNull TextView otherReasonTitle) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.nestedScrollView2 = nestedScrollView2;
    this.next = next;
    this.otherContactSupport = otherContactSupport;
    this.otherReasonDescription = otherReasonDescription;
    this.otherReasonGroup = otherReasonGroup;
    this.otherReasonTitle = otherReasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout_ attributes on the root are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, comes back here because attachment is handled separately
    // below.
    View root = inflater.inflate(R.layout.fragment_claim_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimSelectTypeBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run from head image first to other-reason title last. If several views are
    // absent, the exception names whichever comes earliest in this order; for example, a layout
    // missing both next and other_reason_title reports next.
    missingId: {
      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.other_contact_support;
      Button otherContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (otherContactSupport == null) {
        break missingId;
      }

      id = R.id.other_reason_description;
      TextView otherReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonDescription == null) {
        break missingId;
      }

      id = R.id.other_reason_group;
      // This group is a ConstraintLayout nested inside the root and is matched by ID like any leaf
      // view.
      ConstraintLayout otherReasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonGroup == null) {
        break missingId;
      }

      id = R.id.other_reason_title;
      TextView otherReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonTitle == null) {
        break missingId;
      }

      return new ClaimSelectTypeBinding((ConstraintLayout) rootView, headImage, nestedScrollView2,
          next, otherContactSupport, otherReasonDescription, otherReasonGroup, otherReasonTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
