/*
 * Looks up the personal details fragment's name, email, password, gender and avatar views and its
 * progress bar in the inflated layout, on top of the base loading-and-error bindings, and clears
 * them again on unbind. No click handlers are bound here, so unbinding only nulls fields.
 */
package com.mirarel.features.account.settings.personal_details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class PersonalDetailsFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private PersonalDetailsFragment target;

  /**
   * Each lookup fails at once, naming the quoted field, if its id is absent or the view has
   * another type, so the layout must hold all six views.
   */
  public PersonalDetailsFragment_ViewBinding(PersonalDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.editTextFirstLastName = Utils.findRequiredViewAsType(source, R.id.personal_details_name_edit_text, "field 'editTextFirstLastName'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.personal_details_email_edit_text, "field 'emailEditText'", EditText.class);
    target.changePasswordButton = Utils.findRequiredViewAsType(source, R.id.personal_details_password_edit_text, "field 'changePasswordButton'", EditText.class);
    target.avatarPhoto = Utils.findRequiredViewAsType(source, R.id.personal_details_avatar_image_view, "field 'avatarPhoto'", ImageView.class);
    target.editTextGender = Utils.findRequiredViewAsType(source, R.id.personal_details_gender_edittext, "field 'editTextGender'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.account_settings_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PersonalDetailsFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind throw; super.unbind runs last to
    // clear the base bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextFirstLastName = null;
    target.emailEditText = null;
    target.changePasswordButton = null;
    target.avatarPhoto = null;
    target.editTextGender = null;
    target.progressBar = null;

    super.unbind();
  }
}
