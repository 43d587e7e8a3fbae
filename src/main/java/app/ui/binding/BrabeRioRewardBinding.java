/*
 * Inflates or wraps the reward-selection card layout and exposes its image and two text views as
 * typed fields. Both inflate overloads end in bind, which looks each required view up by ID and
 * either builds the holder or throws an exception naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrabeRioRewardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView selectAReward;

  private BrabeRioRewardBinding(@NonNull CardView rootView, @NonNull AppCompatImageView image,
      @NonNull TextView message, @NonNull TextView selectAReward) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.selectAReward = selectAReward;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrabeRioRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrabeRioRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the card itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.layout_monthly_bonus_select_reward, parent, false);
    // A true attachToParent needs a non-null parent, because the card is added to it only after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrabeRioRewardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID that failed. The
    // checks run in field order, so the first gap is the one reported.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.select_a_reward;
      TextView selectAReward = ViewBindings.findChildViewById(rootView, id);
      if (selectAReward == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView.
      return new BrabeRioRewardBinding((CardView) rootView, image, message, selectAReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
