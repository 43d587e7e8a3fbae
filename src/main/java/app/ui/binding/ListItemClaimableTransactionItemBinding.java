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

import f2.a_2;
import f2.b_2;

/**
 * The root must be a ConstraintLayout. All five children, including the radio button and the info
 * icon, are required.
 */
public final class ListItemClaimableTransactionItemBinding implements a_2 {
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
    // The false flag makes inflate return the row itself, which bind casts. With true it would
    // return the parent.
    View root = inflater.inflate(R.layout.list_item_claimable_transaction_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClaimableTransactionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.radio_btn;
      RadioButton radioBtn = b_2.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.transaction_date_tv;
      TextView transactionDateTv = b_2.findChildViewById(rootView, id);
      if (transactionDateTv == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      TextView transactionStatus = b_2.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.transaction_time_or_amount_tv;
      TextView transactionTimeOrAmountTv = b_2.findChildViewById(rootView, id);
      if (transactionTimeOrAmountTv == null) {
        break missingId;
      }

      id = R.id.unavailable_info_btn;
      AppCompatImageView unavailableInfoBtn = b_2.findChildViewById(rootView, id);
      if (unavailableInfoBtn == null) {
        break missingId;
      }

      return new ListItemClaimableTransactionItemBinding((ConstraintLayout) rootView, radioBtn,
          transactionDateTv, transactionStatus, transactionTimeOrAmountTv, unavailableInfoBtn);
    }
    // Only the first missing view is named. The order is radio button, date, status,
    // time-or-amount, then info icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
