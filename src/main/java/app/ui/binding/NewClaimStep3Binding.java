/*
 * Binds the fragment_new_claim_step_3 layout, whose root is a ViewSwitcher holding two included
 * sub-layouts. Instead of plain views, it keeps one nested binding per included part. bind finds
 * each included root by ID and hands it to that part's own bind method. The result is returned
 * only when both parts resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class NewClaimStep3Binding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  /**
   * Nested binding for the included view with ID new_claim_info_view, built by
   * NewClaimInfoBinding.bind.
   */
  @NonNull
  public final NewClaimInfoBinding newClaimInfoView;

  @NonNull
  public final ViewTransactionLoadingBinding transactionLoading;

  /**
   * Takes nested bindings rather than raw views, so callers reach the sub-layouts' children
   * through these fields.
   */
  private NewClaimStep3Binding(@NonNull ViewSwitcher rootView,
      @NonNull NewClaimInfoBinding newClaimInfoView,
      @NonNull ViewTransactionLoadingBinding transactionLoading) {
    this.rootView = rootView;
    this.newClaimInfoView = newClaimInfoView;
    this.transactionLoading = transactionLoading;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static NewClaimStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewClaimStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_claim_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewClaimStep3Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.mirarel.R.id.new_claim_info_view;
      // Found as a plain View, because only the nested binding knows its concrete type.
      View newClaimInfoView = ViewBindings.findChildViewById(rootView, id);
      if (newClaimInfoView == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and reaches the caller before
      // transaction_loading is looked up.
      NewClaimInfoBinding binding_newClaimInfoView = NewClaimInfoBinding.bind(newClaimInfoView);

      id = com.mirarel.R.id.transaction_loading;
      View transactionLoading = ViewBindings.findChildViewById(rootView, id);
      if (transactionLoading == null) {
        break missingId;
      }
      ViewTransactionLoadingBinding binding_transactionLoading = ViewTransactionLoadingBinding.bind(transactionLoading);

      // The root must be a ViewSwitcher, or this cast throws ClassCastException.
      return new NewClaimStep3Binding((ViewSwitcher) rootView, binding_newClaimInfoView,
          binding_transactionLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
