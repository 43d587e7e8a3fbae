/*
 * Binds a bottom sheet layout with a FrameLayout root: a title, a close icon, a RecyclerView of
 * choices, and a save button inside its own layout. bind looks up five children and either returns
 * a filled instance or throws, naming the first absent id. The inflate overloads only create the
 * views before calling bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class DialogSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final LinearLayoutCompat saveBtnLayout;

  @NonNull
  public final TextView titleTv;

  private DialogSelectionBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView categoriesRv, @NonNull ImageView closeBtn,
      @NonNull AppCompatButton saveBtn, @NonNull LinearLayoutCompat saveBtnLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.categoriesRv = categoriesRv;
    this.closeBtn = closeBtn;
    this.saveBtn = saveBtn;
    this.saveBtnLayout = saveBtnLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a sheet not attached to any parent; the caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the returned view is the sheet's own
    // FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.dialog_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.categories_rv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      // Typed as AppCompatButton, so the layout must declare this id on that class or a subclass.
      // A different class fails with ClassCastException at this assignment.
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_btn_layout;
      LinearLayoutCompat saveBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogSelectionBottomSheetBinding((FrameLayout) rootView, categoriesRv, closeBtn,
          saveBtn, saveBtnLayout, titleTv);
    }
    // Skipped when all five children are present; otherwise id names the first absent one in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
