/*
 * Binds the bottom_sheet_giftcard_confirmation layout, a LinearLayout root, to sixteen typed
 * fields: a card with background image, logo, name and amount, label and value pairs for gift
 * card, bonus, spend and email, a get_giftcard button, a progress bar and a terms text. Callers
 * obtain it through either inflate overload or through bind on a view they already hold. bind
 * checks the sixteen IDs one after another in field order and builds the binding only if none is
 * null, so code using the fields never has to null-check them. If any view is absent, the lookups
 * stop at that point and a NullPointerException names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * Like the other bindings, it keeps no state beyond the view references taken at bind time.
 */
public final class GiftcardConfirmationSheetBinding implements ViewBinding {
  /**
   * Private root reference, returned as a LinearLayout by getRoot; bind fails with
   * ClassCastException if the inflated root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text and value views come in pairs, such as bonusText with bonusValue and spendText with
   * spendValue, but the binding only stores them and ties them together in no way.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView bonusValue;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final Button getGiftcard;

  @NonNull
  public final TextView giftcardText;

  @NonNull
  public final TextView giftcardValue;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView spendText;

  @NonNull
  public final TextView spendValue;

  @NonNull
  public final TextView textTerms;

  private GiftcardConfirmationSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull ImageView backgroundImage, @NonNull TextView bonusText,
      @NonNull TextView bonusValue, @NonNull LinearLayout card, @NonNull TextView email,
      @NonNull TextView emailText, @NonNull Button getGiftcard, @NonNull TextView giftcardText,
      @NonNull TextView giftcardValue, @NonNull ImageView logoView, @NonNull TextView name,
      @NonNull ProgressBar progressBar, @NonNull TextView spendText, @NonNull TextView spendValue,
      @NonNull TextView textTerms) {
    this.rootView = rootView;
    this.amount = amount;
    this.backgroundImage = backgroundImage;
    this.bonusText = bonusText;
    this.bonusValue = bonusValue;
    this.card = card;
    this.email = email;
    this.emailText = emailText;
    this.getGiftcard = getGiftcard;
    this.giftcardText = giftcardText;
    this.giftcardValue = giftcardValue;
    this.logoView = logoView;
    this.name = name;
    this.progressBar = progressBar;
    this.spendText = spendText;
    this.spendValue = spendValue;
    this.textTerms = textTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, whatever attachToParent says; parent only shapes the layout
    // params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_giftcard_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardConfirmationSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Sixteen lookups share one failure exit. For example, if email_text is the only view missing,
    // the first six lookups pass, the seventh breaks with id at R.id.email_text, and the remaining
    // nine never run.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.bonus_value;
      TextView bonusValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusValue == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.get_giftcard;
      Button getGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (getGiftcard == null) {
        break missingId;
      }

      id = R.id.giftcard_text;
      TextView giftcardText = ViewBindings.findChildViewById(rootView, id);
      if (giftcardText == null) {
        break missingId;
      }

      id = R.id.giftcard_value;
      TextView giftcardValue = ViewBindings.findChildViewById(rootView, id);
      if (giftcardValue == null) {
        break missingId;
      }

      // logo_view and name are IDs that also appear in fragment_gift_cards. Each lookup searches
      // only beneath this rootView, so a view with the same ID in another layout is never picked
      // up.
      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The target type comes from the variable: a view under progress_bar that is not a
      // ProgressBar throws ClassCastException here, not a missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spend_text;
      TextView spendText = ViewBindings.findChildViewById(rootView, id);
      if (spendText == null) {
        break missingId;
      }

      id = R.id.spend_value;
      TextView spendValue = ViewBindings.findChildViewById(rootView, id);
      if (spendValue == null) {
        break missingId;
      }

      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      // All sixteen references are non-null at this point, because every null case broke out
      // above.
      return new GiftcardConfirmationSheetBinding((LinearLayout) rootView, amount, backgroundImage,
          bonusText, bonusValue, card, email, emailText, getGiftcard, giftcardText, giftcardValue,
          logoView, name, progressBar, spendText, spendValue, textTerms);
    }
    // The resource name is resolved only on the failure path, so successful binds never look up
    // resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
