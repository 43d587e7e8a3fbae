/*
 * Exposes the views of the fragment_change_name layout as typed fields: two text inputs, each with
 * its wrapping input layout, a progress bar and a submit button. A caller either inflates the
 * layout through inflate, which always ends in bind, or hands an existing root to bind. bind
 * resolves the six required children one after another and fails fast on the first one that is
 * missing. The resulting object only holds these final references and the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

public final class ChangeNameBinding implements ViewBinding {
  /**
   * Root of the layout, typed as FrameLayout because bind casts to it; a different root type
   * throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The edit text and the input layout that wraps it are looked up as two separate views, so both
   * IDs must be present in the layout.
   */
  @NonNull
  public final TextInputEditText changeNameFirstNameEditText;

  @NonNull
  public final TextInputLayout changeNameFirstNameInputLayout;

  @NonNull
  public final TextInputEditText changeNameLastNameEditText;

  @NonNull
  public final TextInputLayout changeNameLastNameInputLayout;

  /**
   * Held alongside the submit button so that a caller can toggle both from one binding.
   */
  @NonNull
  public final ProgressBar changeNameProgressBar;

  @NonNull
  public final Button changeNameSubmit;

  private ChangeNameBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText changeNameFirstNameEditText,
      @NonNull TextInputLayout changeNameFirstNameInputLayout,
      @NonNull TextInputEditText changeNameLastNameEditText,
      @NonNull TextInputLayout changeNameLastNameInputLayout,
      @NonNull ProgressBar changeNameProgressBar, @NonNull Button changeNameSubmit) {
    this.rootView = rootView;
    this.changeNameFirstNameEditText = changeNameFirstNameEditText;
    this.changeNameFirstNameInputLayout = changeNameFirstNameInputLayout;
    this.changeNameLastNameEditText = changeNameLastNameEditText;
    this.changeNameLastNameInputLayout = changeNameLastNameInputLayout;
    this.changeNameProgressBar = changeNameProgressBar;
    this.changeNameSubmit = changeNameSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns this layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_change_name, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNameBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The lookups run from the first-name fields to the last-name fields, then the progress bar
    // and the submit button. Only the first absent ID is reported, so a layout missing both
    // last-name views names just the edit text.
    missingId: {
      id = com.mirarel.R.id.change_name_first_name_edit_text;
      TextInputEditText changeNameFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (changeNameFirstNameEditText == null) {
        break missingId;
      }

      id = com.mirarel.R.id.change_name_first_name_input_layout;
      TextInputLayout changeNameFirstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameFirstNameInputLayout == null) {
        break missingId;
      }

      id = com.mirarel.R.id.change_name_last_name_edit_text;
      TextInputEditText changeNameLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (changeNameLastNameEditText == null) {
        break missingId;
      }

      id = com.mirarel.R.id.change_name_last_name_input_layout;
      TextInputLayout changeNameLastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameLastNameInputLayout == null) {
        break missingId;
      }

      id = com.mirarel.R.id.change_name_progress_bar;
      ProgressBar changeNameProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (changeNameProgressBar == null) {
        break missingId;
      }

      id = com.mirarel.R.id.change_name_submit;
      Button changeNameSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changeNameSubmit == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a missing child is reported before any
      // wrong root type would be.
      return new ChangeNameBinding((FrameLayout) rootView, changeNameFirstNameEditText,
          changeNameFirstNameInputLayout, changeNameLastNameEditText,
          changeNameLastNameInputLayout, changeNameProgressBar, changeNameSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
