/*
 * Binds the two buttons of a save panel layout to typed fields. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * view straight to bind. bind looks each button up among the root's descendants and builds the
 * binding only when both are found. Otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class ClaimTransactionSavePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton moreTransactionBtn;

  @NonNull
  public final AppCompatButton saveBtn;

  private ClaimTransactionSavePanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton moreTransactionBtn, @NonNull AppCompatButton saveBtn) {
    this.rootView = rootView;
    this.moreTransactionBtn = moreTransactionBtn;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimTransactionSavePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimTransactionSavePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params, while attaching is left to the
    // addView call below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_claim_transaction_save_button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimTransactionSavePanelBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the missing view. For example, a
    // layout lacking the save button ends with id set to R.id.save_btn.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ClaimTransactionSavePanelBinding((LinearLayoutCompat) rootView,
          moreTransactionBtn, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
