/*
 * Binds the gift card item layout, whose root is a CardView, to its single text view for the
 * amount. Both inflate methods inflate the layout without attaching it, optionally add it to the
 * parent, and then call bind. bind looks the text view up by id and throws if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class GiftcardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView giftcardAmount;

  /**
   * Reached only from bind, after the amount view has been found.
   */
  private GiftcardItemBinding(@NonNull CardView rootView, @NonNull TextView giftcardAmount) {
    this.rootView = rootView;
    this.giftcardAmount = giftcardAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.giftcard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup here, so a failure always reports giftcard_amount.
    missingId: {
      id = R.id.giftcard_amount;
      TextView giftcardAmount = ViewBindings.findChildViewById(rootView, id);
      if (giftcardAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new GiftcardItemBinding((CardView) rootView, giftcardAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
