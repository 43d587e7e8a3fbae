/*
 * Binds the view_edit_claim_field layout, a CardView root holding a TextInputLayout and a
 * TextInputEditText. inflate builds the views and hands the root to bind. bind looks up both
 * children in order and throws NullPointerException naming the first missing one.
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

public final class ViewEditClaimFieldBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout fieldItem;

  private ViewEditClaimFieldBinding(@NonNull CardView rootView,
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
  public static ViewEditClaimFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container until a caller adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditClaimFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand so that root stays the card and not the parent. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_edit_claim_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditClaimFieldBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup, so a null result breaks out with the failing id ready
    // for the message.
    missingId: {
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

      // Throws ClassCastException if rootView is not a CardView.
      return new ViewEditClaimFieldBinding((CardView) rootView, editText, fieldItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
