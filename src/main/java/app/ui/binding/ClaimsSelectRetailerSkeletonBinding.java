/*
 * Binds the views of the claims_select_retailer_skeleton layout, whose root is a
 * ShimmerFrameLayout, to typed fields. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on an already inflated root. bind fails
 * fast with a NullPointerException that names the first required child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirarel.R;

public final class ClaimsSelectRetailerSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout claimSkeletonItemRowContainer;

  @NonNull
  public final View searchSkeleton;

  /**
   * Holds the same object as rootView, since bind takes it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final ShimmerFrameLayout skeletonLayout;

  private ClaimsSelectRetailerSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout claimSkeletonItemRowContainer, @NonNull View searchSkeleton,
      @NonNull ShimmerFrameLayout skeletonLayout) {
    this.rootView = rootView;
    this.claimSkeletonItemRowContainer = claimSkeletonItemRowContainer;
    this.searchSkeleton = searchSkeleton;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimsSelectRetailerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimsSelectRetailerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; when
    // attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.claims_select_retailer_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimsSelectRetailerSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id holding the first missing
    // view, which the message below names.
    missingId: {
      id = R.id.claimSkeletonItemRowContainer;
      LinearLayout claimSkeletonItemRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimSkeletonItemRowContainer == null) {
        break missingId;
      }

      id = R.id.searchSkeleton;
      View searchSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (searchSkeleton == null) {
        break missingId;
      }

      ShimmerFrameLayout skeletonLayout = (ShimmerFrameLayout) rootView;

      return new ClaimsSelectRetailerSkeletonBinding((ShimmerFrameLayout) rootView,
          claimSkeletonItemRowContainer, searchSkeleton, skeletonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
