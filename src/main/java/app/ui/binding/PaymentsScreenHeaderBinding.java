/*
 * Binds the payments_screen_recycle_view_header layout. It holds four nested bindings of one
 * shared item type, two text views and a divider. inflate delegates to bind, and bind resolves
 * each child by ID in a fixed order. Included cards are wrapped through
 * PaymentsAccountItemBinding.bind as soon as they are found, so a card's nested bind runs before
 * the next ID is checked. Construction happens only after all seven children resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class PaymentsScreenHeaderBinding implements ViewBinding {
  /**
   * Root of the header, cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four card fields share the PaymentsAccountItemBinding type, one per included view ID, and
   * differ only in which ID each one was found under.
   */
  @NonNull
  public final PaymentsAccountItemBinding addBankAccountCard;

  @NonNull
  public final PaymentsAccountItemBinding addPaypalCard;

  @NonNull
  public final TextView amountToEarn;

  @NonNull
  public final PaymentsAccountItemBinding bankAccountCard;

  /**
   * Kept as a plain View because no view-specific type is needed for it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final PaymentsAccountItemBinding paypalCard;

  @NonNull
  public final TextView topUpSubtitle;

  private PaymentsScreenHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull PaymentsAccountItemBinding addBankAccountCard,
      @NonNull PaymentsAccountItemBinding addPaypalCard, @NonNull TextView amountToEarn,
      @NonNull PaymentsAccountItemBinding bankAccountCard, @NonNull View divider1,
      @NonNull PaymentsAccountItemBinding paypalCard, @NonNull TextView topUpSubtitle) {
    this.rootView = rootView;
    this.addBankAccountCard = addBankAccountCard;
    this.addPaypalCard = addPaypalCard;
    this.amountToEarn = amountToEarn;
    this.bankAccountCard = bankAccountCard;
    this.divider1 = divider1;
    this.paypalCard = paypalCard;
    this.topUpSubtitle = topUpSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the header root even when a parent is given.
    View root = inflater.inflate(R.layout.payments_screen_recycle_view_header, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsScreenHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.mirarel.R.id.add_bank_account_card;
      // Located as an untyped View, then wrapped by the nested binding on the next step.
      View addBankAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (addBankAccountCard == null) {
        break missingId;
      }
      // Errors thrown inside the nested bind are not caught here and propagate out of this method.
      PaymentsAccountItemBinding binding_addBankAccountCard = PaymentsAccountItemBinding.bind(addBankAccountCard);

      id = com.mirarel.R.id.add_paypal_card;
      View addPaypalCard = ViewBindings.findChildViewById(rootView, id);
      if (addPaypalCard == null) {
        break missingId;
      }
      PaymentsAccountItemBinding binding_addPaypalCard = PaymentsAccountItemBinding.bind(addPaypalCard);

      id = com.mirarel.R.id.amount_to_earn;
      TextView amountToEarn = ViewBindings.findChildViewById(rootView, id);
      if (amountToEarn == null) {
        break missingId;
      }

      id = com.mirarel.R.id.bank_account_card;
      View bankAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountCard == null) {
        break missingId;
      }
      PaymentsAccountItemBinding binding_bankAccountCard = PaymentsAccountItemBinding.bind(bankAccountCard);

      // No nested binding is made for the divider; the found view is stored as is.
      id = com.mirarel.R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = com.mirarel.R.id.paypal_card;
      View paypalCard = ViewBindings.findChildViewById(rootView, id);
      if (paypalCard == null) {
        break missingId;
      }
      PaymentsAccountItemBinding binding_paypalCard = PaymentsAccountItemBinding.bind(paypalCard);

      id = com.mirarel.R.id.top_up_subtitle;
      TextView topUpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (topUpSubtitle == null) {
        break missingId;
      }

      // Argument order follows the constructor, which differs from the lookup order only in that
      // nested bindings replace the raw card views.
      return new PaymentsScreenHeaderBinding((LinearLayout) rootView, binding_addBankAccountCard,
          binding_addPaypalCard, amountToEarn, binding_bankAccountCard, divider1, binding_paypalCard,
          topUpSubtitle);
    }
    // For example, if paypal_card is absent, id is still paypal_card here, and by this point three
    // nested card bindings have already been built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
