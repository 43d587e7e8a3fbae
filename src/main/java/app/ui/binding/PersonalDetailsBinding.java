/*
 * Binds the personal details screen layout, rooted in a ScrollView, to its progress bar, floating
 * action button, avatar image and three edit text fields. The inflate methods inflate the layout
 * without attaching it, optionally add it to the parent, and hand the root to bind. bind looks up
 * the six children by id in declaration order. It returns a holder of final references only when
 * every lookup succeeds; otherwise it throws a NullPointerException carrying the resource name of
 * the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirarel.R;

public final class PersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar accountSettingsProgressBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView personalDetailsAvatarImageView;

  @NonNull
  public final EditText personalDetailsEmailEditText;

  @NonNull
  public final EditText personalDetailsNameEditText;

  @NonNull
  public final EditText personalDetailsPasswordEditText;

  /**
   * Private so that the only way to get an instance is through bind, which passes views it has
   * already found.
   */
  private PersonalDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar accountSettingsProgressBar,
      @NonNull FloatingActionButton fab, @NonNull ImageView personalDetailsAvatarImageView,
      @NonNull EditText personalDetailsEmailEditText,
      @NonNull EditText personalDetailsNameEditText,
      @NonNull EditText personalDetailsPasswordEditText) {
    this.rootView = rootView;
    this.accountSettingsProgressBar = accountSettingsProgressBar;
    this.fab = fab;
    this.personalDetailsAvatarImageView = personalDetailsAvatarImageView;
    this.personalDetailsEmailEditText = personalDetailsEmailEditText;
    this.personalDetailsNameEditText = personalDetailsNameEditText;
    this.personalDetailsPasswordEditText = personalDetailsPasswordEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // parameters and returns the root itself. Attaching is done separately, and only when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labelled block, leaving its id in id for the error
    // message; a full success returns from inside the block.
    missingId: {
      id = R.id.account_settings_progress_bar;
      ProgressBar accountSettingsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsProgressBar == null) {
        break missingId;
      }

      id = R.id.fab;
      // The generic lookup takes its type from the declared variable. A view with this id but of a
      // different class fails here with ClassCastException rather than being reported as missing.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.personal_details_avatar_image_view;
      ImageView personalDetailsAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsAvatarImageView == null) {
        break missingId;
      }

      id = R.id.personal_details_email_edit_text;
      EditText personalDetailsEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsEmailEditText == null) {
        break missingId;
      }

      id = R.id.personal_details_name_edit_text;
      EditText personalDetailsNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsNameEditText == null) {
        break missingId;
      }

      id = R.id.personal_details_password_edit_text;
      EditText personalDetailsPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsPasswordEditText == null) {
        break missingId;
      }

      // The root must itself be a ScrollView, or this cast throws ClassCastException.
      return new PersonalDetailsBinding((ScrollView) rootView, accountSettingsProgressBar, fab,
          personalDetailsAvatarImageView, personalDetailsEmailEditText,
          personalDetailsNameEditText, personalDetailsPasswordEditText);
    }
    // Reached only after a break; the resource name of the failing id is looked up so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
