/*
 * Binds the list_item_unclaimable_transaction_item layout, rooted in a LinearLayoutCompat, to six
 * typed fields: four text views, an image view and a Space. The three-argument inflate takes a
 * container as parent so that its layout params can be applied, then hands the tree to bind. bind
 * finds the six ids in order and throws a NullPointerException with the resource name of the first
 * one missing. Every field is final and non-null once an instance exists.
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
import androidx.legacy.widget.Space;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnclaimableTransactionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A Space from androidx.legacy rather than android.widget.Space; bind looks it up as that type.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView isApp;

  @NonNull
  public final TextView transactionAmountTv;

  @NonNull
  public final TextView transactionDateTv;

  @NonNull
  public final TextView transactionStatusTv;

  @NonNull
  public final TextView unclaimableDescription;

  private UnclaimableTransactionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Space bottomSpace, @NonNull ImageView isApp,
      @NonNull TextView transactionAmountTv, @NonNull TextView transactionDateTv,
      @NonNull TextView transactionStatusTv, @NonNull TextView unclaimableDescription) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.isApp = isApp;
    this.transactionAmountTv = transactionAmountTv;
    this.transactionDateTv = transactionDateTv;
    this.transactionStatusTv = transactionStatusTv;
    this.unclaimableDescription = unclaimableDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UnclaimableTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the row's root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnclaimableTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from the parent
    // without adding it, so the row's own root is the return value.
    View root = inflater.inflate(R.layout.list_item_unclaimable_transaction_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnclaimableTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id equal to the lookup that just failed, and the code
    // after the block turns that id into a name.
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.isApp;
      ImageView isApp = ViewBindings.findChildViewById(rootView, id);
      if (isApp == null) {
        break missingId;
      }

      id = R.id.transaction_amount_tv;
      TextView transactionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTv == null) {
        break missingId;
      }

      id = R.id.transaction_date_tv;
      TextView transactionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTv == null) {
        break missingId;
      }

      id = R.id.transaction_status_tv;
      TextView transactionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusTv == null) {
        break missingId;
      }

      id = R.id.unclaimable_description;
      TextView unclaimableDescription = ViewBindings.findChildViewById(rootView, id);
      if (unclaimableDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new UnclaimableTransactionItemBinding((LinearLayoutCompat) rootView, bottomSpace,
          isApp, transactionAmountTv, transactionDateTv, transactionStatusTv,
          unclaimableDescription);
    }
    // For example, a row lacking transaction_date_tv passes the first three checks and fails the
    // fourth, so the message names transaction_date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
