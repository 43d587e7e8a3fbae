/*
 * Holds typed references to the views of the account statement layout: a CoordinatorLayout root
 * with an app bar and background image, a balance header with label and amount texts, a
 * swipe-to-refresh wrapper, a transaction RecyclerView and an empty-list text. An instance comes
 * either from inflate, which builds the layout and hands its root to bind, or from bind on a view
 * that is already inflated. bind resolves every child by id and throws if any is absent. All
 * fields are final and set once in the private constructor, so a binding stays tied to one view
 * tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarel.R;

public final class AccountStatementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout accountStatementAppBarLayout;

  @NonNull
  public final TextView accountStatementEmptyList;

  @NonNull
  public final RecyclerView accountStatementTransactionHistoryList;

  @NonNull
  public final ImageView appbarBg;

  @NonNull
  public final ConstraintLayout infoHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewAccountBalance;

  @NonNull
  public final TextView textViewBalanceLabel;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private AccountStatementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout accountStatementAppBarLayout,
      @NonNull TextView accountStatementEmptyList,
      @NonNull RecyclerView accountStatementTransactionHistoryList, @NonNull ImageView appbarBg,
      @NonNull ConstraintLayout infoHeader, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewAccountBalance, @NonNull TextView textViewBalanceLabel) {
    this.rootView = rootView;
    this.accountStatementAppBarLayout = accountStatementAppBarLayout;
    this.accountStatementEmptyList = accountStatementEmptyList;
    this.accountStatementTransactionHistoryList = accountStatementTransactionHistoryList;
    this.appbarBg = appbarBg;
    this.infoHeader = infoHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewAccountBalance = textViewAccountBalance;
    this.textViewBalanceLabel = textViewBalanceLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent serves only to build the root's layout params and the inflater
    // returns the inflated root rather than the parent. Attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static AccountStatementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each lookup stores its id in id first, so at a break id still names the missing view. For
      // example, if appbar_bg is absent, the three earlier lookups succeed and the message names
      // appbar_bg; views after it are never checked.
      id = R.id.account_statement_app_bar_layout;
      AppBarLayout accountStatementAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementAppBarLayout == null) {
        break missingId;
      }

      id = R.id.account_statement_empty_list;
      TextView accountStatementEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementEmptyList == null) {
        break missingId;
      }

      id = R.id.account_statement_transaction_history_list;
      RecyclerView accountStatementTransactionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementTransactionHistoryList == null) {
        break missingId;
      }

      id = R.id.appbar_bg;
      ImageView appbarBg = ViewBindings.findChildViewById(rootView, id);
      if (appbarBg == null) {
        break missingId;
      }

      id = R.id.info_header;
      ConstraintLayout infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_account_balance;
      TextView textViewAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountBalance == null) {
        break missingId;
      }

      id = R.id.text_view_balance_label;
      TextView textViewBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new AccountStatementBinding((CoordinatorLayout) rootView,
          accountStatementAppBarLayout, accountStatementEmptyList,
          accountStatementTransactionHistoryList, appbarBg, infoHeader, swipeRefreshLayout,
          textViewAccountBalance, textViewBalanceLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
