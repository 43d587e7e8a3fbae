/*
 * Binds a card holding a material TextInputLayout and a TextInputEditText. inflate creates the
 * card and passes it to bind, which finds the edit text and then the field layout by ID, and
 * throws if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionClaimFieldBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by its own ID under the card, not through fieldItem, so nothing here checks that it is
   * the edit text inside that TextInputLayout.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout fieldItem;

  private SelectionClaimFieldBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout fieldItem) {
    this.rootView = rootView;
    this.editText = editText;
    this.fieldItem = fieldItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionClaimFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionClaimFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is returned unattached so bind can cast it. addView runs only when attachToParent
    // is true, and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_selection_claim_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionClaimFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is checked first, so a layout missing both views reports edit_text.
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.field_item;
      TextInputLayout fieldItem = ViewBindings.findChildViewById(rootView, id);
      if (fieldItem == null) {
        break missingId;
      }

      return new SelectionClaimFieldBinding((CardView) rootView, editText, fieldItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
