/*
 * Binds the fragment_account_settings layout into one object whose public final fields hold each
 * required child view, so callers reach them without repeating lookups. Both inflate overloads
 * inflate that layout and pass the root to bind, which can also be used on a view inflated
 * elsewhere. bind looks up 26 children in a fixed order, stops at the first one not found and
 * throws a NullPointerException naming that id. The constructor runs only after every lookup
 * succeeds, so a built binding never holds a null field. The root must be a ScrollView, or the
 * cast in bind throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class AccountSettingsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object that was passed to bind, cast
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below matches one id checked in bind, and it is final and set once in the
   * constructor, so it stays bound to the same view for the binding's lifetime.
   */
  @NonNull
  public final View accountTypeDivider;

  @NonNull
  public final View adultPreferencesDivider;

  @NonNull
  public final SwitchCompat adultRetailerSwitch;

  @NonNull
  public final View bankAccountDivider;

  @NonNull
  public final View deactivateDivider;

  @NonNull
  public final View emailPreferencesDivider;

  @NonNull
  public final View gamblingPreferencesDivider;

  @NonNull
  public final SwitchCompat gamblingRetailerSwitch;

  @NonNull
  public final TextView marketingPreferenceDeclaration;

  @NonNull
  public final SwitchCompat marketingSwitch;

  @NonNull
  public final View personalDetailsDivider;

  @NonNull
  public final ImageView premiumCrownIv;

  @NonNull
  public final View pushNotificationsDivider;

  @NonNull
  public final View searchHistoryDivider;

  @NonNull
  public final ImageView settingsAccountAvatarImageView;

  @NonNull
  public final TextView settingsAccountEmail;

  @NonNull
  public final ConstraintLayout settingsAccountInfo;

  @NonNull
  public final TextView settingsAccountName;

  @NonNull
  public final TextView settingsAccountType;

  @NonNull
  public final TextView settingsBankPaypal;

  @NonNull
  public final TextView settingsDeactivate;

  @NonNull
  public final TextView settingsMembershipFlag;

  @NonNull
  public final TextView settingsPushNotifications;

  @NonNull
  public final TextView settingsSearchHistory;

  @NonNull
  public final TextView settingsSignOut;

  @NonNull
  public final View signOutDivider;

  /**
   * Private, so instances come only from bind (directly or through inflate), which guarantees
   * every argument was found before this runs.
   */
  private AccountSettingsBinding(@NonNull ScrollView rootView,
      @NonNull View accountTypeDivider, @NonNull View adultPreferencesDivider,
      @NonNull SwitchCompat adultRetailerSwitch, @NonNull View bankAccountDivider,
      @NonNull View deactivateDivider, @NonNull View emailPreferencesDivider,
      @NonNull View gamblingPreferencesDivider, @NonNull SwitchCompat gamblingRetailerSwitch,
      @NonNull TextView marketingPreferenceDeclaration, @NonNull SwitchCompat marketingSwitch,
      @NonNull View personalDetailsDivider, @NonNull ImageView premiumCrownIv,
      @NonNull View pushNotificationsDivider, @NonNull View searchHistoryDivider,
      @NonNull ImageView settingsAccountAvatarImageView, @NonNull TextView settingsAccountEmail,
      @NonNull ConstraintLayout settingsAccountInfo, @NonNull TextView settingsAccountName,
      @NonNull TextView settingsAccountType, @NonNull TextView settingsBankPaypal,
      @NonNull TextView settingsDeactivate, @NonNull TextView settingsMembershipFlag,
      @NonNull TextView settingsPushNotifications, @NonNull TextView settingsSearchHistory,
      @NonNull TextView settingsSignOut, @NonNull View signOutDivider) {
    this.rootView = rootView;
    this.accountTypeDivider = accountTypeDivider;
    this.adultPreferencesDivider = adultPreferencesDivider;
    this.adultRetailerSwitch = adultRetailerSwitch;
    this.bankAccountDivider = bankAccountDivider;
    this.deactivateDivider = deactivateDivider;
    this.emailPreferencesDivider = emailPreferencesDivider;
    this.gamblingPreferencesDivider = gamblingPreferencesDivider;
    this.gamblingRetailerSwitch = gamblingRetailerSwitch;
    this.marketingPreferenceDeclaration = marketingPreferenceDeclaration;
    this.marketingSwitch = marketingSwitch;
    this.personalDetailsDivider = personalDetailsDivider;
    this.premiumCrownIv = premiumCrownIv;
    this.pushNotificationsDivider = pushNotificationsDivider;
    this.searchHistoryDivider = searchHistoryDivider;
    this.settingsAccountAvatarImageView = settingsAccountAvatarImageView;
    this.settingsAccountEmail = settingsAccountEmail;
    this.settingsAccountInfo = settingsAccountInfo;
    this.settingsAccountName = settingsAccountName;
    this.settingsAccountType = settingsAccountType;
    this.settingsBankPaypal = settingsBankPaypal;
    this.settingsDeactivate = settingsDeactivate;
    this.settingsMembershipFlag = settingsMembershipFlag;
    this.settingsPushNotifications = settingsPushNotifications;
    this.settingsSearchHistory = settingsSearchHistory;
    this.settingsSignOut = settingsSignOut;
    this.signOutDivider = signOutDivider;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers can use scroll methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout root's own layout_* attributes have no
   * parent to turn them into LayoutParams; use the three-argument form when a container is known.
   */
  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the inflater can build
    // LayoutParams from the parent while still returning the layout root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and appends the root as the parent's last child; attachToParent
      // set to true needs a non-null parent or this call throws.
      parent.addView(root);
    }
    // bind runs after any attaching, so when a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, such as one inflated by a fragment; the result
   * carries no reference to an inflater or parent.
   */
  @NonNull
  public static AccountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // The labelled block gives one shared exit: every failed lookup breaks out to the error code
    // below, and only the return at the end of the block leaves normally.
    missingId: {
      // id is set before each lookup so that, at any break, it holds exactly the id that failed;
      // for example, if adult_retailer_switch is absent, the first two lookups succeed, id holds
      // R.id.adult_retailer_switch when the break runs, and the remaining 23 ids are never
      // checked.
      id = R.id.account_type_divider;
      View accountTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeDivider == null) {
        break missingId;
      }

      id = R.id.adult_preferences_divider;
      View adultPreferencesDivider = ViewBindings.findChildViewById(rootView, id);
      if (adultPreferencesDivider == null) {
        break missingId;
      }

      id = R.id.adult_retailer_switch;
      // findChildViewById is generic, so its result is cast to SwitchCompat on assignment; a view
      // of another class under this id throws ClassCastException here instead of the missing-id
      // error.
      SwitchCompat adultRetailerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adultRetailerSwitch == null) {
        break missingId;
      }

      id = R.id.bank_account_divider;
      View bankAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountDivider == null) {
        break missingId;
      }

      id = R.id.deactivate_divider;
      View deactivateDivider = ViewBindings.findChildViewById(rootView, id);
      if (deactivateDivider == null) {
        break missingId;
      }

      id = R.id.email_preferences_divider;
      View emailPreferencesDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailPreferencesDivider == null) {
        break missingId;
      }

      id = R.id.gambling_preferences_divider;
      View gamblingPreferencesDivider = ViewBindings.findChildViewById(rootView, id);
      if (gamblingPreferencesDivider == null) {
        break missingId;
      }

      id = R.id.gambling_retailer_switch;
      SwitchCompat gamblingRetailerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gamblingRetailerSwitch == null) {
        break missingId;
      }

      id = R.id.marketing_preference_declaration;
      TextView marketingPreferenceDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (marketingPreferenceDeclaration == null) {
        break missingId;
      }

      id = R.id.marketing_switch;
      SwitchCompat marketingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketingSwitch == null) {
        break missingId;
      }

      id = R.id.personal_details_divider;
      View personalDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsDivider == null) {
        break missingId;
      }

      id = R.id.premium_crown_iv;
      ImageView premiumCrownIv = ViewBindings.findChildViewById(rootView, id);
      if (premiumCrownIv == null) {
        break missingId;
      }

      id = R.id.push_notifications_divider;
      View pushNotificationsDivider = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsDivider == null) {
        break missingId;
      }

      id = R.id.search_history_divider;
      View searchHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryDivider == null) {
        break missingId;
      }

      id = R.id.settings_account_avatar_image_view;
      ImageView settingsAccountAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountAvatarImageView == null) {
        break missingId;
      }

      id = R.id.settings_account_email;
      TextView settingsAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountEmail == null) {
        break missingId;
      }

      id = R.id.settings_account_info;
      // The info block is typed as ConstraintLayout, so the layout must use that class (or a
      // subclass) for this id.
      ConstraintLayout settingsAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountInfo == null) {
        break missingId;
      }

      id = R.id.settings_account_name;
      TextView settingsAccountName = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountName == null) {
        break missingId;
      }

      id = R.id.settings_account_type;
      TextView settingsAccountType = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountType == null) {
        break missingId;
      }

      id = R.id.settings_bank_paypal;
      TextView settingsBankPaypal = ViewBindings.findChildViewById(rootView, id);
      if (settingsBankPaypal == null) {
        break missingId;
      }

      id = R.id.settings_deactivate;
      TextView settingsDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeactivate == null) {
        break missingId;
      }

      id = R.id.settings_membership_flag;
      TextView settingsMembershipFlag = ViewBindings.findChildViewById(rootView, id);
      if (settingsMembershipFlag == null) {
        break missingId;
      }

      id = R.id.settings_push_notifications;
      TextView settingsPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushNotifications == null) {
        break missingId;
      }

      id = R.id.settings_search_history;
      TextView settingsSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (settingsSearchHistory == null) {
        break missingId;
      }

      id = R.id.settings_sign_out;
      TextView settingsSignOut = ViewBindings.findChildViewById(rootView, id);
      if (settingsSignOut == null) {
        break missingId;
      }

      id = R.id.sign_out_divider;
      View signOutDivider = ViewBindings.findChildViewById(rootView, id);
      if (signOutDivider == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a ScrollView.
      return new AccountSettingsBinding((ScrollView) rootView, accountTypeDivider,
          adultPreferencesDivider, adultRetailerSwitch, bankAccountDivider, deactivateDivider,
          emailPreferencesDivider, gamblingPreferencesDivider, gamblingRetailerSwitch,
          marketingPreferenceDeclaration, marketingSwitch, personalDetailsDivider, premiumCrownIv,
          pushNotificationsDivider, searchHistoryDivider, settingsAccountAvatarImageView,
          settingsAccountEmail, settingsAccountInfo, settingsAccountName, settingsAccountType,
          settingsBankPaypal, settingsDeactivate, settingsMembershipFlag, settingsPushNotifications,
          settingsSearchHistory, settingsSignOut, signOutDivider);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows which id the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning a partly bound object, so callers
    // never have to null-check the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
