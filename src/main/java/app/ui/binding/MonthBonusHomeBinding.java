/*
 * Binds the layout_month_bonus_home views, which are inflated directly into a caller-supplied
 * parent rather than under a root of their own. inflate merges the layout into parent and binds
 * parent. bind looks up six children in a fixed order. It wraps five of them in their own nested
 * bindings and keeps the monthly_bonus_layout view as a LinearLayoutCompat. Any absent child makes
 * bind throw, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class MonthBonusHomeBinding implements ViewBinding {
  /**
   * The root is the parent container, so it is typed as View and is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ChangeRewardLayoutBinding changeRewardLayout;

  /**
   * Bound from the monthly_bonus_layout id; its name does not match that id.
   */
  @NonNull
  public final LinearLayoutCompat brabeRioLayout;

  @NonNull
  public final BrabeRioInProgressBinding monthlyChallengeInProgressLayout;

  @NonNull
  public final BrabeRioNewMonthRewardBinding newMonthlyRewardLayout;

  @NonNull
  public final BrabeRioNewUserBinding newUserLayout;

  @NonNull
  public final BrabeRioRewardBinding selectRewardLayout;

  private MonthBonusHomeBinding(@NonNull View rootView,
      @NonNull ChangeRewardLayoutBinding changeRewardLayout,
      @NonNull LinearLayoutCompat brabeRioLayout,
      @NonNull BrabeRioInProgressBinding monthlyChallengeInProgressLayout,
      @NonNull BrabeRioNewMonthRewardBinding newMonthlyRewardLayout,
      @NonNull BrabeRioNewUserBinding newUserLayout,
      @NonNull BrabeRioRewardBinding selectRewardLayout) {
    this.rootView = rootView;
    this.changeRewardLayout = changeRewardLayout;
    this.brabeRioLayout = brabeRioLayout;
    this.monthlyChallengeInProgressLayout = monthlyChallengeInProgressLayout;
    this.newMonthlyRewardLayout = newMonthlyRewardLayout;
    this.newUserLayout = newUserLayout;
    this.selectRewardLayout = selectRewardLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthBonusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check fails with the message
    // parent before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; each call adds another copy
    // of them.
    inflater.inflate(R.layout.layout_month_bonus_home, parent);
    // Binds parent itself, so the lookups search all of parent's children, including any it held
    // before.
    return bind(parent);
  }

  @NonNull
  public static MonthBonusHomeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.change_reward_layout;
      View changeRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeRewardLayout == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found; an exception from it propagates
      // before later ids are checked.
      ChangeRewardLayoutBinding binding_changeRewardLayout = ChangeRewardLayoutBinding.bind(changeRewardLayout);

      id = R.id.monthly_bonus_layout;
      LinearLayoutCompat brabeRioLayout = ViewBindings.findChildViewById(rootView, id);
      if (brabeRioLayout == null) {
        break missingId;
      }

      id = R.id.monthly_challenge_in_progress_layout;
      View monthlyChallengeInProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyChallengeInProgressLayout == null) {
        break missingId;
      }
      BrabeRioInProgressBinding binding_monthlyChallengeInProgressLayout = BrabeRioInProgressBinding.bind(monthlyChallengeInProgressLayout);

      id = R.id.new_monthly_reward_layout;
      View newMonthlyRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (newMonthlyRewardLayout == null) {
        break missingId;
      }
      BrabeRioNewMonthRewardBinding binding_newMonthlyRewardLayout = BrabeRioNewMonthRewardBinding.bind(newMonthlyRewardLayout);

      id = R.id.new_user_layout;
      View newUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserLayout == null) {
        break missingId;
      }
      BrabeRioNewUserBinding binding_newUserLayout = BrabeRioNewUserBinding.bind(newUserLayout);

      id = R.id.select_reward_layout;
      View selectRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRewardLayout == null) {
        break missingId;
      }
      BrabeRioRewardBinding binding_selectRewardLayout = BrabeRioRewardBinding.bind(selectRewardLayout);

      // rootView is the parent container passed to bind.
      return new MonthBonusHomeBinding(rootView, binding_changeRewardLayout, brabeRioLayout,
          binding_monthlyChallengeInProgressLayout, binding_newMonthlyRewardLayout,
          binding_newUserLayout, binding_selectRewardLayout);
    }
    // Lookups stop at the first missing id: with new_user_layout and select_reward_layout both
    // absent, the message names new_user_layout, as package:id/new_user_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
