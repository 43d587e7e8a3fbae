/*
 * Wraps the view_loading layout, whose single bound view is the ShimmerFrameLayout root itself.
 * bind performs no child lookups, so it cannot fail on a missing id; it only requires a non-null
 * root of the right type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirarel.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ShimmerFrameLayout skeletonLayout1;

  private LoadingViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout skeletonLayout1) {
    this.rootView = rootView;
    this.skeletonLayout1 = skeletonLayout1;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ShimmerFrameLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // The root view is itself the skeleton layout.
    Objects.requireNonNull(rootView, "rootView");
    // A null root has already failed the check above with a NullPointerException whose message is
    // rootView. A root of any other type fails here with ClassCastException before the constructor
    // runs.
    ShimmerFrameLayout skeletonLayout1 = (ShimmerFrameLayout) rootView;

    return new LoadingViewBinding((ShimmerFrameLayout) rootView, skeletonLayout1);
  }
}
