/*
 * Binds one payments_screen_account_item row, a LinearLayout holding an option icon, a menu icon,
 * and title and text views. inflate produces the row, and bind resolves the four children by id,
 * refusing to build the object if any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentsAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPaymentOptionIcon;

  @NonNull
  public final ImageView manageBankMenuIcon;

  @NonNull
  public final TextView textViewPaymentOptionText;

  @NonNull
  public final TextView textViewPaymentOptionTitle;

  private PaymentsAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPaymentOptionIcon, @NonNull ImageView manageBankMenuIcon,
      @NonNull TextView textViewPaymentOptionText, @NonNull TextView textViewPaymentOptionTitle) {
    this.rootView = rootView;
    this.imageViewPaymentOptionIcon = imageViewPaymentOptionIcon;
    this.manageBankMenuIcon = manageBankMenuIcon;
    this.textViewPaymentOptionText = textViewPaymentOptionText;
    this.textViewPaymentOptionTitle = textViewPaymentOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout params generated by that parent without
    // adding it; the row is added only when attachToParent is true, through addView.
    View root = inflater.inflate(R.layout.payments_screen_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsAccountItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are checked in the order option icon, menu icon, text, then title; the first null
    // leaves the block with id still set to that child's id.
    missingId: {
      id = R.id.image_view_payment_option_icon;
      // findChildViewById returns null unless rootView is a ViewGroup, then searches each direct
      // child's subtree in order, so these ids must sit on descendants of the row, not on the row
      // root itself.
      ImageView imageViewPaymentOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaymentOptionIcon == null) {
        break missingId;
      }

      id = R.id.manage_bank_menu_icon;
      ImageView manageBankMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (manageBankMenuIcon == null) {
        break missingId;
      }

      id = R.id.text_view_payment_option_text;
      TextView textViewPaymentOptionText = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentOptionText == null) {
        break missingId;
      }

      id = R.id.text_view_payment_option_title;
      TextView textViewPaymentOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentOptionTitle == null) {
        break missingId;
      }

      // The cast matches getRoot's LinearLayout return type; a root of another class would fail
      // here with a ClassCastException after all lookups have passed.
      return new PaymentsAccountItemBinding((LinearLayout) rootView, imageViewPaymentOptionIcon,
          manageBankMenuIcon, textViewPaymentOptionText, textViewPaymentOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
