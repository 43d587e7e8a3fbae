/*
 * Binds the fragment_account_activity layout: a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and two TextViews for an empty state. inflate creates the tree and passes its
 * root to bind. bind finds the four children by id, in order, and returns an immutable holder, or
 * throws on the first missing one. The holder only stores references; it sets no content,
 * listeners or visibility.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This and the title below are the empty-state texts. Choosing when to show them instead of
   * recyclerView is left to the caller.
   */
  @NonNull
  public final TextView textViewNoActivitiesMessage;

  @NonNull
  public final TextView textViewNoActivitiesTitle;

  private FragmentAccountActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewNoActivitiesMessage,
      @NonNull TextView textViewNoActivitiesTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewNoActivitiesMessage = textViewNoActivitiesMessage;
    this.textViewNoActivitiesTitle = textViewNoActivitiesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params.
    // Attaching, if asked, is done separately, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Lookups run in declaration order, and id is updated before each one. If swipe_refresh_layout
    // is absent, recycler_view has already been found, but the two text views are never searched
    // for and swipe_refresh_layout is reported.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_no_activities_message;
      TextView textViewNoActivitiesMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoActivitiesMessage == null) {
        break missingId;
      }

      id = R.id.text_view_no_activities_title;
      TextView textViewNoActivitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoActivitiesTitle == null) {
        break missingId;
      }

      // The cast assumes the passed view is this layout's LinearLayout root; another type throws
      // ClassCastException.
      return new FragmentAccountActivityBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, textViewNoActivitiesMessage, textViewNoActivitiesTitle);
    }
    // Builds the error from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
