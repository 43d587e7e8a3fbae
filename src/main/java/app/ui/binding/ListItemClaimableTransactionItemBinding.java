/*
 * Binds the list_item_claimable_transaction_item layout: a ConstraintLayout root holding a
 * RadioButton, three TextViews and an AppCompatImageView. inflate builds the tree and passes its
 * root to bind. bind resolves the five children by id, in a fixed order, and returns the holder or
 * throws at the first missing id. The holder stores references only; selection state, text and
 * click handling are set by its user.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemClaimableTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView transactionDateTv;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView transactionTimeOrAmountTv;

  /**
   * Typed as AppCompatImageView, so the layout must declare a view of that class or a subclass
   * under this id.
   */
  @NonNull
  public final AppCompatImageView unavailableInfoBtn;

  private ListItemClaimableTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioBtn, @NonNull TextView transactionDateTv,
      @NonNull TextView transactionStatus, @NonNull TextView transactionTimeOrAmountTv,
      @NonNull AppCompatImageView unavailableInfoBtn) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.transactionDateTv = transactionDateTv;
    this.transactionStatus = transactionStatus;
    this.transactionTimeOrAmountTv = transactionTimeOrAmountTv;
    this.unavailableInfoBtn = unavailableInfoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClaimableTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClaimableTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, which gives the root parent-derived layout params.
    // Attaching follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_claimable_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClaimableTransactionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // id tracks the lookup in progress. If transaction_status is missing, radio_btn and
    // transaction_date_tv have been found, but the last two ids are skipped and transaction_status
    // is reported.
    missingId: {
      id = R.id.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.transaction_date_tv;
      TextView transactionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTv == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      TextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.transaction_time_or_amount_tv;
      TextView transactionTimeOrAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimeOrAmountTv == null) {
        break missingId;
      }

      id = R.id.unavailable_info_btn;
      AppCompatImageView unavailableInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (unavailableInfoBtn == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise it throws ClassCastException.
      return new ListItemClaimableTransactionItemBinding((ConstraintLayout) rootView, radioBtn,
          transactionDateTv, transactionStatus, transactionTimeOrAmountTv, unavailableInfoBtn);
    }
    // Converts the stored id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
