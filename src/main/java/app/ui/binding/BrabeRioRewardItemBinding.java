/*
 * Holds typed references to the views of a reward list item under a LinearLayoutCompat root: a
 * reward card and image, a check image, description, tag and terms texts, a divider, a loading
 * container, and save and cancel buttons. inflate builds the item layout and passes its root to
 * bind. bind resolves all ten children by id in a fixed order and throws at the first one that is
 * missing. All fields are final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class BrabeRioRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatImageView checkIv;

  @NonNull
  public final TextView desc;

  /**
   * Typed as plain View, so the divider can be any view class in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat loading;

  @NonNull
  public final ConstraintLayout rewardCard;

  @NonNull
  public final AppCompatImageView rewardIv;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView terms;

  private BrabeRioRewardItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull AppCompatImageView checkIv,
      @NonNull TextView desc, @NonNull View divider, @NonNull LinearLayoutCompat loading,
      @NonNull ConstraintLayout rewardCard, @NonNull AppCompatImageView rewardIv,
      @NonNull AppCompatButton saveBtn, @NonNull TextView tag, @NonNull TextView terms) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.checkIv = checkIv;
    this.desc = desc;
    this.divider = divider;
    this.loading = loading;
    this.rewardCard = rewardCard;
    this.rewardIv = rewardIv;
    this.saveBtn = saveBtn;
    this.tag = tag;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BrabeRioRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrabeRioRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only shapes layout params. The addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_monthly_bonus_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrabeRioRewardItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves id on the first missing view. For
      // example, if loading and terms are both absent, only loading is named, because the lookups
      // stop there.
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.check_iv;
      AppCompatImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      // No type check is needed beyond View, so this lookup fails only when no view has the
      // divider id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayoutCompat loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.reward_card;
      ConstraintLayout rewardCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardCard == null) {
        break missingId;
      }

      id = R.id.reward_iv;
      AppCompatImageView rewardIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardIv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new BrabeRioRewardItemBinding((LinearLayoutCompat) rootView, cancelBtn, checkIv,
          desc, divider, loading, rewardCard, rewardIv, saveBtn, tag, terms);
    }
    // Reached only by a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
