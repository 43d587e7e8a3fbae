/*
 * Binds the fragment_your_reward_detail layout to typed fields: five text views, one nested layout
 * and a button. inflate inflates the layout and hands its root to bind, and bind can also be used
 * on an existing root. bind checks the seven child IDs in order and builds the binding only after
 * all of them are found. A missing ID is reported by its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class YourRewardDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView expireIn;

  @NonNull
  public final TextView message;

  /**
   * Typed as ConstraintLayout because the lookup in bind assigns to that type.
   */
  @NonNull
  public final ConstraintLayout rewardRv;

  /**
   * Typed as AppCompatButton; a layout that declares a different class under shop_now_btn fails
   * when the found view is assigned.
   */
  @NonNull
  public final AppCompatButton shopNowBtn;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView title;

  private YourRewardDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView desc,
      @NonNull TextView expireIn, @NonNull TextView message, @NonNull ConstraintLayout rewardRv,
      @NonNull AppCompatButton shopNowBtn, @NonNull TextView terms, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.expireIn = expireIn;
    this.message = message;
    this.rewardRv = rewardRv;
    this.shopNowBtn = shopNowBtn;
    this.terms = terms;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static YourRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the value returned is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_your_reward_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourRewardDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.mirarel.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.mirarel.R.id.expire_in;
      TextView expireIn = ViewBindings.findChildViewById(rootView, id);
      if (expireIn == null) {
        break missingId;
      }

      id = com.mirarel.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.mirarel.R.id.reward_rv;
      ConstraintLayout rewardRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardRv == null) {
        break missingId;
      }

      id = com.mirarel.R.id.shop_now_btn;
      AppCompatButton shopNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopNowBtn == null) {
        break missingId;
      }

      id = com.mirarel.R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = com.mirarel.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all seven children were found.
      return new YourRewardDetailBinding((LinearLayoutCompat) rootView, desc, expireIn, message,
          rewardRv, shopNowBtn, terms, title);
    }
    // Resolves the numeric id into its resource name, so the message shows, for example, the terms
    // resource name when terms is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
