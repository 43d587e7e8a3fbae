/*
 * Wraps one inflated statement list row and holds typed references to its seven required child
 * views, so callers can set the amount, date, name, status icon and label without repeated
 * lookups. Both inflate overloads end in bind, which finds each child by id and fails fast with
 * the resource name of the first missing one. Otherwise bind passes the views to the private
 * constructor. Instances do not change after construction, and getRoot hands back the row's
 * top-level layout for placing in a list or parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class AccountStatementItemBinding implements ViewBinding {
  /**
   * Top view of the row; kept private and exposed only through getRoot, which the interface
   * requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView accountStatementItemAmount;

  @NonNull
  public final TextView accountStatementItemDate;

  @NonNull
  public final TextView accountStatementItemName;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView imageViewStatus;

  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final TextView textViewTapToCancelLabel;

  /**
   * Reachable only from bind after every child has been found, so no field ever holds null.
   */
  private AccountStatementItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView accountStatementItemAmount, @NonNull TextView accountStatementItemDate,
      @NonNull TextView accountStatementItemName, @NonNull Space bottomSpace,
      @NonNull ImageView imageViewStatus, @NonNull Barrier priceBarrier,
      @NonNull TextView textViewTapToCancelLabel) {
    this.rootView = rootView;
    this.accountStatementItemAmount = accountStatementItemAmount;
    this.accountStatementItemDate = accountStatementItemDate;
    this.accountStatementItemName = accountStatementItemName;
    this.bottomSpace = bottomSpace;
    this.imageViewStatus = imageViewStatus;
    this.priceBarrier = priceBarrier;
    this.textViewTapToCancelLabel = textViewTapToCancelLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params from, so they
    // are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached because with attach true the inflater returns the parent instead
    // of the row, and bind would then cast and search the wrong view. Passing parent still lets
    // its layout params be read.
    View root = inflater.inflate(R.layout.account_statement_list_item, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatementItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.account_statement_item_amount;
      TextView accountStatementItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementItemAmount == null) {
        break missingId;
      }

      id = R.id.account_statement_item_date;
      TextView accountStatementItemDate = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementItemDate == null) {
        break missingId;
      }

      id = R.id.account_statement_item_name;
      TextView accountStatementItemName = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementItemName == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.image_view_status;
      ImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.price_barrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.text_view_tap_to_cancel_label;
      TextView textViewTapToCancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTapToCancelLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; binding any other view
      // here throws ClassCastException.
      return new AccountStatementItemBinding((LinearLayoutCompat) rootView,
          accountStatementItemAmount, accountStatementItemDate, accountStatementItemName,
          bottomSpace, imageViewStatus, priceBarrier, textViewTapToCancelLabel);
    }
    // id still holds the last lookup, which is the first missing child. For example, if only the
    // date view is absent, id equals R.id.account_statement_item_date and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
