/*
 * Binds the fragment_forgotten_password layout, exposing its LinearLayout root, a button, an
 * EditText and a TextInputLayout. Both inflate overloads build the tree and finish in bind, which
 * resolves the three children in order and throws if one is missing, so every field of a returned
 * binding is set. A binding keeps no other state; it only holds the references taken at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

public final class FragmentForgottenPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton forgottenPasswordButton;

  @NonNull
  public final EditText forgottenPasswordEmailAddress;

  @NonNull
  public final TextInputLayout forgottenPasswordEmailInputLayout;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentForgottenPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton forgottenPasswordButton,
      @NonNull EditText forgottenPasswordEmailAddress,
      @NonNull TextInputLayout forgottenPasswordEmailInputLayout) {
    this.rootView = rootView;
    this.forgottenPasswordButton = forgottenPasswordButton;
    this.forgottenPasswordEmailAddress = forgottenPasswordEmailAddress;
    this.forgottenPasswordEmailInputLayout = forgottenPasswordEmailInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false sizes the root's layout params for
    // that parent without adding it; the explicit addView that follows does the attaching.
    View root = inflater.inflate(R.layout.fragment_forgotten_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgottenPasswordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.forgotten_password_button;
      AppCompatButton forgottenPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgottenPasswordButton == null) {
        break missingId;
      }

      id = R.id.forgotten_password_email_address;
      EditText forgottenPasswordEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (forgottenPasswordEmailAddress == null) {
        break missingId;
      }

      // The input layout and the EditText are looked up separately and are not checked to be
      // related; each only has to be found by its own ID.
      id = R.id.forgotten_password_email_input_layout;
      TextInputLayout forgottenPasswordEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgottenPasswordEmailInputLayout == null) {
        break missingId;
      }

      return new FragmentForgottenPasswordBinding((LinearLayout) rootView, forgottenPasswordButton,
          forgottenPasswordEmailAddress, forgottenPasswordEmailInputLayout);
    }
    // Reached only by a break, when id holds the ID of the first view not found; getResourceName
    // turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
