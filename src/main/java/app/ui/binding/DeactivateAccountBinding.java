/*
 * Binds the views of the fragment_deactivate_account layout to typed fields. inflate builds the
 * tree and hands it to bind, which looks up twenty-one required views under the root in a fixed
 * order and throws on the first one absent. The public final fields let callers reach each view
 * directly after a single bind. The LinearLayout root stays private and is reached through
 * getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarel.R;

public final class DeactivateAccountBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after every child lookup succeeds, so a wrong root
   * type shows up as ClassCastException only when all required ids are present.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and is never null once bind has returned.
   */
  public final AppBarLayout accountAppBarLayout;

  public final ImageView bg;

  public final TextView btnDeactivateAccount;

  public final TextView deactivateManinTitle;

  public final TextView deactivateTextAskReason;

  public final ImageView imgMaxAlert;

  public final ConstraintLayout otherDetailsGroup;

  public final RadioButton reasonCashback;

  public final RadioButton reasonCashbackDuration;

  public final RadioButton reasonCashbackEmails;

  public final RadioButton reasonCashbackOther;

  public final RadioButton reasonCashbackMirarelOfferDeals;

  public final RadioButton reasonCashbackMirarelUnderstand;

  public final RadioButton reasonCashbackUsage;

  public final RadioButton reasonCustomerService;

  /**
   * reasonGroup and the radio buttons are each looked up on their own under the root; bind does
   * not check that the buttons sit inside this group.
   */
  public final RadioGroup reasonGroup;

  public final EditText reasonOtherEditDetails;

  public final TextView reasonOtherMaxChar;

  public final RadioButton reasonRetentionFee;

  public final ImageView squidIcon;

  public final TextView textDeactivateDeclaration;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * parameter order must match the call at the end of bind.
   */
  private DeactivateAccountBinding(LinearLayout rootView,
      AppBarLayout accountAppBarLayout, ImageView bg,
      TextView btnDeactivateAccount, TextView deactivateManinTitle,
      TextView deactivateTextAskReason, ImageView imgMaxAlert,
      ConstraintLayout otherDetailsGroup, RadioButton reasonCashback,
      RadioButton reasonCashbackDuration, RadioButton reasonCashbackEmails,
      RadioButton reasonCashbackOther,
      RadioButton reasonCashbackMirarelOfferDeals,
      RadioButton reasonCashbackMirarelUnderstand,
      RadioButton reasonCashbackUsage, RadioButton reasonCustomerService,
      RadioGroup reasonGroup, EditText reasonOtherEditDetails,
      TextView reasonOtherMaxChar, RadioButton reasonRetentionFee,
      ImageView squidIcon, TextView textDeactivateDeclaration) {
    this.rootView = rootView;
    this.accountAppBarLayout = accountAppBarLayout;
    this.bg = bg;
    this.btnDeactivateAccount = btnDeactivateAccount;
    this.deactivateManinTitle = deactivateManinTitle;
    this.deactivateTextAskReason = deactivateTextAskReason;
    this.imgMaxAlert = imgMaxAlert;
    this.otherDetailsGroup = otherDetailsGroup;
    this.reasonCashback = reasonCashback;
    this.reasonCashbackDuration = reasonCashbackDuration;
    this.reasonCashbackEmails = reasonCashbackEmails;
    this.reasonCashbackOther = reasonCashbackOther;
    this.reasonCashbackMirarelOfferDeals = reasonCashbackMirarelOfferDeals;
    this.reasonCashbackMirarelUnderstand = reasonCashbackMirarelUnderstand;
    this.reasonCashbackUsage = reasonCashbackUsage;
    this.reasonCustomerService = reasonCustomerService;
    this.reasonGroup = reasonGroup;
    this.reasonOtherEditDetails = reasonOtherEditDetails;
    this.reasonOtherMaxChar = reasonOtherMaxChar;
    this.reasonRetentionFee = reasonRetentionFee;
    this.squidIcon = squidIcon;
    this.textDeactivateDeclaration = textDeactivateDeclaration;
  }

  public static DeactivateAccountBinding bind(View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when a break jumps
    // out, which the error message below relies on.
    int id;
    // Labeled block with one failure exit: any failed lookup breaks out to the throw, and only a
    // full pass reaches the return inside.
    missingId: {
      // Each step assigns id before searching so that, on failure, id names the view that was not
      // found rather than the one before it.
      id = R.id.account_app_bar_layout;
      // The generic result is cast to the local variable's type, so a view with this id but an
      // incompatible type throws ClassCastException instead of taking the missing-id path.
      AppBarLayout accountAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountAppBarLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_deactivate_account;
      TextView btnDeactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivateAccount == null) {
        break missingId;
      }

      id = R.id.deactivate_manin_title;
      TextView deactivateManinTitle = ViewBindings.findChildViewById(rootView, id);
      if (deactivateManinTitle == null) {
        break missingId;
      }

      id = R.id.deactivate_text_ask_reason;
      TextView deactivateTextAskReason = ViewBindings.findChildViewById(rootView, id);
      if (deactivateTextAskReason == null) {
        break missingId;
      }

      id = R.id.img_max_alert;
      ImageView imgMaxAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxAlert == null) {
        break missingId;
      }

      id = R.id.other_details_group;
      ConstraintLayout otherDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailsGroup == null) {
        break missingId;
      }

      // Each option button is required; a layout that drops any one of them makes bind throw
      // rather than return a partial binding.
      id = R.id.reason_cashback;
      RadioButton reasonCashback = ViewBindings.findChildViewById(rootView, id);
      if (reasonCashback == null) {
        break missingId;
      }

      id = R.id.reason_cashback_duration;
      RadioButton reasonCashbackDuration = ViewBindings.findChildViewById(rootView, id);
      if (reasonCashbackDuration == null) {
        break missingId;
      }

      id = R.id.reason_cashback_emails;
      RadioButton reasonCashbackEmails = ViewBindings.findChildViewById(rootView, id);
      if (reasonCashbackEmails == null) {
        break missingId;
      }

      id = R.id.reason_cashback_other;
      RadioButton reasonCashbackOther = ViewBindings.findChildViewById(rootView, id);
      if (reasonCashbackOther == null) {
        break missingId;
      }

      id = R.id.reason_cashback_mirarel_offer_deals;
      RadioButton reasonCashbackMirarelOfferDeals = ViewBindings.findChildViewById(rootView, id);
      if (reasonCashbackMirarelOfferDeals == null) {
        break missingId;
      }

      id = R.id.reason_cashback_mirarel_understand;
      RadioButton reasonCashbackMirarelUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (reasonCashbackMirarelUnderstand == null) {
        break missingId;
      }

      id = R.id.reason_cashback_usage;
      RadioButton reasonCashbackUsage = ViewBindings.findChildViewById(rootView, id);
      if (reasonCashbackUsage == null) {
        break missingId;
      }

      id = R.id.reason_customer_service;
      RadioButton reasonCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (reasonCustomerService == null) {
        break missingId;
      }

      // Lookups run in this order, so when several ids are missing only the earliest is reported.
      // For example, if reason_group and squid_icon are both absent, the first fifteen lookups
      // succeed, id is left at R.id.reason_group, and that name is reported.
      id = R.id.reason_group;
      RadioGroup reasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonGroup == null) {
        break missingId;
      }

      id = R.id.reason_other_edit_details;
      EditText reasonOtherEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (reasonOtherEditDetails == null) {
        break missingId;
      }

      id = R.id.reason_other_max_char;
      TextView reasonOtherMaxChar = ViewBindings.findChildViewById(rootView, id);
      if (reasonOtherMaxChar == null) {
        break missingId;
      }

      id = R.id.reason_retention_fee;
      RadioButton reasonRetentionFee = ViewBindings.findChildViewById(rootView, id);
      if (reasonRetentionFee == null) {
        break missingId;
      }

      id = R.id.squid_icon;
      ImageView squidIcon = ViewBindings.findChildViewById(rootView, id);
      if (squidIcon == null) {
        break missingId;
      }

      id = R.id.text_deactivate_declaration;
      TextView textDeactivateDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (textDeactivateDeclaration == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the root cast comes last,
      // after the children are known to exist.
      return new DeactivateAccountBinding((LinearLayout) rootView, accountAppBarLayout, bg,
          btnDeactivateAccount, deactivateManinTitle, deactivateTextAskReason, imgMaxAlert,
          otherDetailsGroup, reasonCashback, reasonCashbackDuration, reasonCashbackEmails,
          reasonCashbackOther, reasonCashbackMirarelOfferDeals, reasonCashbackMirarelUnderstand,
          reasonCashbackUsage, reasonCustomerService, reasonGroup, reasonOtherEditDetails,
          reasonOtherMaxChar, reasonRetentionFee, squidIcon, textDeactivateDeclaration);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/reason_group rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, the same type bind would
    // otherwise hit later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DeactivateAccountBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static DeactivateAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_deactivate_account, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root equal to the inflated view; inflating
      // with attachToRoot true would return the parent instead.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so inflate fails with the same
    // missing-view error as a direct bind.
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call, already cast to its concrete type.
    return rootView;
  }
}
