/*
 * Binds the fragment_boosts layout, whose root is a SwipeRefreshLayout holding a RecyclerView for
 * the list, plus an ImageView and a TextView for the empty state. inflate creates the views and
 * hands the root to bind. bind checks the three children in order and throws NullPointerException
 * naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBoostsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView boostsRecyclerview;

  @NonNull
  public final ImageView emptyAnimation;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Refers to the same object as the private rootView, because the layout's root is the refresh
   * layout itself; it can be reached both as this field and through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentBoostsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView boostsRecyclerview, @NonNull ImageView emptyAnimation,
      @NonNull TextView emptyMessage, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.boostsRecyclerview = boostsRecyclerview;
    this.emptyAnimation = emptyAnimation;
    this.emptyMessage = emptyMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so that root is the inflated view, not parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_boosts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place for the
    // message below.
    missingId: {
      id = R.id.boosts_recyclerview;
      RecyclerView boostsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (boostsRecyclerview == null) {
        break missingId;
      }

      id = R.id.empty_animation;
      ImageView emptyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimation == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // This view is taken by casting the root rather than by a lookup, since it is the root
      // itself and not one of its children. The cast throws ClassCastException if bind receives
      // any other view type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentBoostsBinding((SwipeRefreshLayout) rootView, boostsRecyclerview,
          emptyAnimation, emptyMessage, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
