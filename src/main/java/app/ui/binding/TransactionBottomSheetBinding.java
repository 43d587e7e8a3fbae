/*
 * Binds dialog_transaction_bottom_sheet, a ConstraintLayout holding a RecyclerView, a close image,
 * a footer LinearLayoutCompat and two AppCompatButtons. inflate creates the tree and bind collects
 * the five children in order, stopping at the first missing one with a NullPointerException that
 * names it. Callers then use the public final fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class TransactionBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView categoriesRv;

  public final ImageView closeBtn;

  /**
   * footLayout and both buttons are looked up separately from the root; bind does not require the
   * buttons to sit inside this footer.
   */
  public final LinearLayoutCompat footLayout;

  public final AppCompatButton moreTransactionBtn;

  public final AppCompatButton saveBtn;

  private TransactionBottomSheetBinding(ConstraintLayout rootView,
      RecyclerView categoriesRv, ImageView closeBtn,
      LinearLayoutCompat footLayout, AppCompatButton moreTransactionBtn,
      AppCompatButton saveBtn) {
    this.rootView = rootView;
    this.categoriesRv = categoriesRv;
    this.closeBtn = closeBtn;
    this.footLayout = footLayout;
    this.moreTransactionBtn = moreTransactionBtn;
    this.saveBtn = saveBtn;
  }

  public static TransactionBottomSheetBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks here to the shared throw with id still set to the failed id. For
    // example, with save_btn missing, all four earlier lookups pass and the message names
    // save_btn.
    missingId: {
      id = R.id.categories_rv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      // A view with this id that is not an ImageView throws ClassCastException instead of being
      // reported as missing.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.foot_layout;
      LinearLayoutCompat footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.more_transaction_btn;
      AppCompatButton moreTransactionBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreTransactionBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five children are found.
      return new TransactionBottomSheetBinding((ConstraintLayout) rootView, categoriesRv, closeBtn,
          footLayout, moreTransactionBtn, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TransactionBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TransactionBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is separate so the returned view is the sheet
    // root.
    View root = inflater.inflate(R.layout.dialog_transaction_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
