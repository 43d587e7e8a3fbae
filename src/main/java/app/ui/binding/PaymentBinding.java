/*
 * Binds the payment screen, whose root holds a RecyclerView, an empty-list text view and a
 * transfer LinearLayout. The root appears twice, through getRoot and as accountSwipeRefreshLayout,
 * because it is taken directly rather than found among its children. The other three views are
 * looked up by ID, and a missing one aborts construction with an exception.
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

public final class PaymentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView, since bind stores the root in both fields.
   */
  @NonNull
  public final SwipeRefreshLayout accountSwipeRefreshLayout;

  @NonNull
  public final RecyclerView cashoutRecyclerView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final LinearLayout transferLayout;

  private PaymentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout accountSwipeRefreshLayout,
      @NonNull RecyclerView cashoutRecyclerView, @NonNull TextView emptyList,
      @NonNull LinearLayout transferLayout) {
    this.rootView = rootView;
    this.accountSwipeRefreshLayout = accountSwipeRefreshLayout;
    this.cashoutRecyclerView = cashoutRecyclerView;
    this.emptyList = emptyList;
    this.transferLayout = transferLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the SwipeRefreshLayout itself is returned and can be cast in bind;
    // attaching is done separately when requested.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    // The root itself is the swipe refresh layout.
    SwipeRefreshLayout accountSwipeRefreshLayout = (SwipeRefreshLayout) rootView;
    // The cast just above happens before any lookup, so a root of another type fails with
    // ClassCastException even if every child is present.
    int id;
    missingId: {
      id = R.id.cashout_recycler_view;
      RecyclerView cashoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cashoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_list;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.transfer_layout;
      LinearLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as accountSwipeRefreshLayout.
      return new PaymentBinding((SwipeRefreshLayout) rootView, accountSwipeRefreshLayout,
          cashoutRecyclerView, emptyList, transferLayout);
    }
    // id holds whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
