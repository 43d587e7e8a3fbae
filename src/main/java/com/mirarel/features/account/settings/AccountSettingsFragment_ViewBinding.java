/*
 * Binds the account settings screen's views to fields of an AccountSettingsFragment and later
 * releases them. The constructor first lets LoadingAndErrorBaseFragment_ViewBinding bind its own
 * views. It then looks up each id in the source view and stores the cast result in the fragment.
 * unbind reverses this, nulling this class's fields before handing over to the base class. The
 * stored target is set on construction and cleared by the first unbind, so each binding can be
 * released only once.
 */
package com.mirarel.features.account.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class AccountSettingsFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  /**
   * Held only so unbind can reach the fragment; null means the bindings were already released.
   */
  private AccountSettingsFragment target;

  public AccountSettingsFragment_ViewBinding(AccountSettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field in its message, if the id
    // is absent from source or the view is not of the given class. A layout missing any of these
    // eleven ids therefore fails construction instead of leaving a null field.
    target.personalDetailsLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.account_settings_view_personal_details_layout, "field 'personalDetailsLayout'", LinearLayout.class);
    target.bankAndPayPalLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.account_settings_view_manage_account_layout, "field 'bankAndPayPalLayout'", LinearLayout.class);
    target.notificationsAndEmailLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.account_settings_view_manage_notification_layout, "field 'notificationsAndEmailLayout'", LinearLayout.class);
    target.marketingPrefsLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.account_settings_view_marketing_prefs_layout, "field 'marketingPrefsLayout'", LinearLayout.class);
    target.clearHistoryLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.account_settings_view_manage_clear_history_layout, "field 'clearHistoryLayout'", LinearLayout.class);
    target.accountTypeLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.account_type_layout, "field 'accountTypeLayout'", RelativeLayout.class);
    target.signOutButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.account_settings_sign_out_button, "field 'signOutButton'", Button.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.account_settings_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.membershipIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.account_settings_view_account_type, "field 'membershipIcon'", ImageView.class);
    target.membershipFlagBasic = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.account_settings_membership_flag_basic, "field 'membershipFlagBasic'", TextView.class);
    target.membershipFlagPremium = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.account_settings_membership_flag_premium, "field 'membershipFlagPremium'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountSettingsFragment target = this.target;
    // Clearing this.target before nulling any fields makes a second unbind throw here rather than
    // touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalDetailsLayout = null;
    target.bankAndPayPalLayout = null;
    target.notificationsAndEmailLayout = null;
    target.marketingPrefsLayout = null;
    target.clearHistoryLayout = null;
    target.accountTypeLayout = null;
    target.signOutButton = null;
    target.progressBar = null;
    target.membershipIcon = null;
    target.membershipFlagBasic = null;
    target.membershipFlagPremium = null;

    // Base-class fields are released last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
