/*
 * Gives typed access to the fragment_manage_accounts layout, whose root is a SwipeRefreshLayout
 * holding bank-transfer and PayPal sections. inflate builds the layout detached, optionally
 * attaches it, and calls bind. bind performs twelve child lookups in a fixed order and casts the
 * root once, partway through the lookups. It returns a complete binding or throws for the first
 * missing id. The root is reachable both through getRoot and through a public field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class ManageAccountsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View bacsDivider;

  @NonNull
  public final ImageView bacsImageView;

  @NonNull
  public final TextView bacsTitle;

  /**
   * This is the same object as rootView, stored a second time; rootView is private, so this is the
   * public field that reaches the root, alongside getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout manageAccountsSwipeRefreshLayout;

  /**
   * The two add-card fields are typed as plain View, so whatever class carries these ids is
   * accepted without a cast failure.
   */
  @NonNull
  public final View manageAddBankAccountCard;

  @NonNull
  public final View manageAddPaypalCard;

  @NonNull
  public final TextView manageBankAccountTextView;

  @NonNull
  public final ImageView manageBankMenuIcon;

  @NonNull
  public final ImageView managePaypalMenuIcon;

  @NonNull
  public final TextView managePaypalTextView;

  @NonNull
  public final View paypalDivider;

  @NonNull
  public final ImageView paypalImageView;

  @NonNull
  public final TextView paypalTitle;

  private ManageAccountsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View bacsDivider,
      @NonNull ImageView bacsImageView, @NonNull TextView bacsTitle,
      @NonNull SwipeRefreshLayout manageAccountsSwipeRefreshLayout,
      @NonNull View manageAddBankAccountCard, @NonNull View manageAddPaypalCard,
      @NonNull TextView manageBankAccountTextView, @NonNull ImageView manageBankMenuIcon,
      @NonNull ImageView managePaypalMenuIcon, @NonNull TextView managePaypalTextView,
      @NonNull View paypalDivider, @NonNull ImageView paypalImageView,
      @NonNull TextView paypalTitle) {
    this.rootView = rootView;
    this.bacsDivider = bacsDivider;
    this.bacsImageView = bacsImageView;
    this.bacsTitle = bacsTitle;
    this.manageAccountsSwipeRefreshLayout = manageAccountsSwipeRefreshLayout;
    this.manageAddBankAccountCard = manageAddBankAccountCard;
    this.manageAddPaypalCard = manageAddPaypalCard;
    this.manageBankAccountTextView = manageBankAccountTextView;
    this.manageBankMenuIcon = manageBankMenuIcon;
    this.managePaypalMenuIcon = managePaypalMenuIcon;
    this.managePaypalTextView = managePaypalTextView;
    this.paypalDivider = paypalDivider;
    this.paypalImageView = paypalImageView;
    this.paypalTitle = paypalTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation keeps the returned view as the layout root rather than parent;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ManageAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, from bacs_divider through paypal_title; the first absent id
    // ends the block, so with bacs_title and paypal_title both missing, only bacs_title is named.
    missingId: {
      id = R.id.bacs_divider;
      View bacsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bacsDivider == null) {
        break missingId;
      }

      id = R.id.bacs_image_view;
      ImageView bacsImageView = ViewBindings.findChildViewById(rootView, id);
      if (bacsImageView == null) {
        break missingId;
      }

      id = R.id.bacs_title;
      TextView bacsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bacsTitle == null) {
        break missingId;
      }

      // The root is cast directly, not looked up; a non-SwipeRefreshLayout root throws
      // ClassCastException here, after the three bacs lookups have passed and before any later
      // child is checked.
      SwipeRefreshLayout manageAccountsSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.manage_add_bank_account_card;
      View manageAddBankAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (manageAddBankAccountCard == null) {
        break missingId;
      }

      id = R.id.manage_add_paypal_card;
      View manageAddPaypalCard = ViewBindings.findChildViewById(rootView, id);
      if (manageAddPaypalCard == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_text_view;
      TextView manageBankAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountTextView == null) {
        break missingId;
      }

      id = R.id.manage_bank_menu_icon;
      ImageView manageBankMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (manageBankMenuIcon == null) {
        break missingId;
      }

      id = R.id.manage_paypal_menu_icon;
      ImageView managePaypalMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (managePaypalMenuIcon == null) {
        break missingId;
      }

      id = R.id.manage_paypal_text_view;
      TextView managePaypalTextView = ViewBindings.findChildViewById(rootView, id);
      if (managePaypalTextView == null) {
        break missingId;
      }

      id = R.id.paypal_divider;
      View paypalDivider = ViewBindings.findChildViewById(rootView, id);
      if (paypalDivider == null) {
        break missingId;
      }

      id = R.id.paypal_image_view;
      ImageView paypalImageView = ViewBindings.findChildViewById(rootView, id);
      if (paypalImageView == null) {
        break missingId;
      }

      id = R.id.paypal_title;
      TextView paypalTitle = ViewBindings.findChildViewById(rootView, id);
      if (paypalTitle == null) {
        break missingId;
      }

      // rootView and manageAccountsSwipeRefreshLayout receive the same object.
      return new ManageAccountsBinding((SwipeRefreshLayout) rootView, bacsDivider, bacsImageView,
          bacsTitle, manageAccountsSwipeRefreshLayout, manageAddBankAccountCard,
          manageAddPaypalCard, manageBankAccountTextView, manageBankMenuIcon, managePaypalMenuIcon,
          managePaypalTextView, paypalDivider, paypalImageView, paypalTitle);
    }
    // The message carries a name of the form package:id/bacs_title for the id that was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
