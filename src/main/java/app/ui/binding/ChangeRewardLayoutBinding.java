/*
 * Binds the layout_monthly_bonus_change_reward layout, whose root is a CardView, to an object
 * exposing its image, message and select-a-reward text views. inflate produces the tree and defers
 * to bind, which looks each child up by id and throws a NullPointerException naming the first one
 * that is absent.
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

public final class ChangeRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView selectAReward;

  private ChangeRewardLayoutBinding(@NonNull CardView rootView, @NonNull AppCompatImageView image,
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
  public static ChangeRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form never attaches the card anywhere, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_monthly_bonus_change_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeRewardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run image, then message, then select_a_reward; a break skips the constructor, so no
    // binding is ever returned with a null field.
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

      // The root is cast, not looked up, so the binding assumes the layout's top element is the
      // CardView that getRoot returns.
      return new ChangeRewardLayoutBinding((CardView) rootView, image, message, selectAReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
