/*
 * Builds the binding for the cashback-rate bottom sheet layout: a ConstraintLayout root holding a
 * RecyclerView, a close ImageView, a footer LinearLayoutCompat and a save button. inflate turns
 * the layout into views and passes the root to bind. bind finds all four children and only then
 * builds a holder of final fields, which callers read along with getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCashbackRateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cashbackRatesRv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayoutCompat footLayout;

  @NonNull
  public final AppCompatButton saveBtn;

  private DialogCashbackRateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cashbackRatesRv, @NonNull ImageView closeBtn,
      @NonNull LinearLayoutCompat footLayout, @NonNull AppCompatButton saveBtn) {
    this.rootView = rootView;
    this.cashbackRatesRv = cashbackRatesRv;
    this.closeBtn = closeBtn;
    this.footLayout = footLayout;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashbackRateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, and
    // the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashbackRateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cashback_rate_bottom_sheet, parent, false);
    if (attachToParent) {
      // The view is added here rather than by passing true to the inflater. That keeps root
      // pointing at the inflated layout, so bind searches the right tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashbackRateBottomSheetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in a fixed order, and the first one that comes back null ends the block.
    // Only that view is named, even if several are missing.
    missingId: {
      id = R.id.cashback_rates_rv;
      RecyclerView cashbackRatesRv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackRatesRv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.foot_layout;
      LinearLayoutCompat footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new DialogCashbackRateBottomSheetBinding((ConstraintLayout) rootView, cashbackRatesRv,
          closeBtn, footLayout, saveBtn);
    }
    // getResourceName gives the full package:type/entry name of the id, which identifies the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
