/*
 * Binds the list_item_empty_claimable_transaction layout: a LinearLayoutCompat root holding one
 * Lottie animation view. inflate builds the tree and passes it to bind, which resolves the
 * animation view by ID and throws a NullPointerException naming that ID if it is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirarel.R;

public final class ListItemEmptyClaimableTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the view reference is held; bind neither loads nor starts an animation, so playback is
   * left to callers.
   */
  @NonNull
  public final LottieAnimationView errorAnimation;

  private ListItemEmptyClaimableTransactionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView errorAnimation) {
    this.rootView = rootView;
    this.errorAnimation = errorAnimation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmptyClaimableTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmptyClaimableTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_empty_claimable_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmptyClaimableTransactionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.error_animation;
      LottieAnimationView errorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (errorAnimation == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; with a single child, there is only one ID the
      // failure path can report.
      return new ListItemEmptyClaimableTransactionBinding((LinearLayoutCompat) rootView,
          errorAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
