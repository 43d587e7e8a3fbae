/*
 * Binds the fragment_gift_cards layout, whose root is a ConstraintLayout, to eight typed fields: a
 * toolbar, a header with logo, name, description and balance texts, a recycler list and a text
 * used as a withdraw button. Both inflate overloads delegate to bind, which finds each child under
 * the root by ID and builds the binding only when all eight exist. A missing ID stops the lookups
 * at once and surfaces as a NullPointerException whose message names that ID, so a layout change
 * that drops a view fails on first bind rather than later on use.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * Each public field points into the same view tree that getRoot returns, so the fields stay valid
 * only as long as that tree is in use.
 */
public final class GiftCardsBinding implements ViewBinding {
  /**
   * Private and final; getRoot narrows the return type to ConstraintLayout for callers that need
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView giftcardsRecyclerview;

  @NonNull
  public final Toolbar giftcardsToolbar;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView withdrawCustomAmountBtn;

  private GiftCardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView description, @NonNull RecyclerView giftcardsRecyclerview,
      @NonNull Toolbar giftcardsToolbar, @NonNull LinearLayout header, @NonNull ImageView logoView,
      @NonNull TextView name, @NonNull TextView withdrawCustomAmountBtn) {
    this.rootView = rootView;
    this.balance = balance;
    this.description = description;
    this.giftcardsRecyclerview = giftcardsRecyclerview;
    this.giftcardsToolbar = giftcardsToolbar;
    this.header = header;
    this.logoView = logoView;
    this.name = name;
    this.withdrawCustomAmountBtn = withdrawCustomAmountBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which is the only safe combination when no
    // container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false lets the inflater build layout params for that
    // container without adding the view. Attaching then happens here only on request, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gift_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit for all failures: every lookup either continues or
    // breaks here, and falling past the final return cannot happen.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.giftcards_recyclerview;
      // findChildViewById is generic, so the type is taken from the variable; a view under this ID
      // that is not a RecyclerView throws ClassCastException at this assignment instead of
      // returning null.
      RecyclerView giftcardsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (giftcardsRecyclerview == null) {
        break missingId;
      }

      id = R.id.giftcards_toolbar;
      Toolbar giftcardsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (giftcardsToolbar == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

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

      id = R.id.withdraw_custom_amount_btn;
      TextView withdrawCustomAmountBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCustomAmountBtn == null) {
        break missingId;
      }

      // Eight successful lookups lead here; the root cast assumes fragment_gift_cards has a
      // ConstraintLayout at its top.
      return new GiftCardsBinding((ConstraintLayout) rootView, balance, description,
          giftcardsRecyclerview, giftcardsToolbar, header, logoView, name, withdrawCustomAmountBtn);
    }
    // For example, with header removed from the layout, id stops at R.id.header, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
