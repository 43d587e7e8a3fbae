/*
 * Holds typed references to the views of the account summary layout, so callers can reach them
 * without searching the view tree again. Both inflate methods build the tree from
 * R.layout.fragment_account_summary, attach it to a parent if asked, and pass its root to bind.
 * bind is the one place where views are resolved. It looks up each required view by id in a fixed
 * order, stops at the first one that is absent and throws with that id's resource name. Only bg
 * and pictureView are looked up without a null check, so they alone may be null in a finished
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarel.R;

/**
 * Implementing ViewBinding lets code that handles any binding reach this layout's root through
 * getRoot.
 */
public final class AccountSummaryBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the root it receives to LinearLayout, so the layout's
   * root element must be a LinearLayout, or binding ends in ClassCastException and no instance is
   * created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout accountAccountStatementLayout;

  @NonNull
  public final TextView accountAccountStatementSubtitle;

  @NonNull
  public final TextView accountAccountStatementTitle;

  @NonNull
  public final AppBarLayout accountAppBarLayout;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountBalanceTitle;

  @NonNull
  public final ImageView accountBonusCashBackIcon;

  @NonNull
  public final ConstraintLayout accountBonusCashBackLayout;

  @NonNull
  public final TextView accountBonusCashBackSub;

  @NonNull
  public final TextView accountBonusCashBackTitle;

  @NonNull
  public final ConstraintLayout accountBoostsLayout;

  @NonNull
  public final ImageView accountClaimIcon;

  @NonNull
  public final ConstraintLayout accountClaimLayout;

  @NonNull
  public final TextView accountClaimSub;

  @NonNull
  public final TextView accountClaimTitle;

  @NonNull
  public final ConstraintLayout accountFavouritesLayout;

  @NonNull
  public final ImageView accountHeaderAvatar;

  @NonNull
  public final RelativeLayout accountHeaderAvatarLayoutWithStroke;

  @NonNull
  public final TextView accountPendingCashback;

  @NonNull
  public final ProgressBar accountProgressBar;

  @NonNull
  public final ConstraintLayout accountRewardsLayout;

  @NonNull
  public final ImageView accountStatementIcon;

  @NonNull
  public final SwipeRefreshLayout accountSwipeRefreshLayout;

  @NonNull
  public final TextView accountTotalEarnedTitle;

  @NonNull
  public final TextView accountTotalPaidCashback;

  @NonNull
  public final TextView accountTrackedCashbackTitle;

  @NonNull
  public final ImageView accountTypePremiumV2;

  @NonNull
  public final ImageView accountViewActivityIcon;

  @NonNull
  public final ConstraintLayout accountViewActivityLayout;

  @NonNull
  public final TextView accountViewActivitySubtitle;

  @NonNull
  public final TextView accountViewActivityTitle;

  @NonNull
  public final Button accountWithdrawBalance;

  @NonNull
  public final LinearLayout balanceGroup;

  @Nullable
  public final ImageView bg;

  @NonNull
  public final ImageView boostsIcon;

  @NonNull
  public final TextView boostsSub;

  @NonNull
  public final TextView boostsTitle;

  @NonNull
  public final LinearLayout earnedGroup;

  @NonNull
  public final ImageView favouritesIcon;

  @NonNull
  public final TextView favouritesSubtitle;

  @NonNull
  public final TextView favouritesTitle;

  /**
   * Null when the bound tree has no child view with id picture_view, for the same reason as bg.
   */
  @Nullable
  public final ConstraintLayout pictureView;

  @NonNull
  public final ImageView rewardsIcon;

  @NonNull
  public final TextView rewardsSubtitle;

  @NonNull
  public final TextView rewardsTitle;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final LinearLayout trackedGroup;

  private AccountSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout accountAccountStatementLayout,
      @NonNull TextView accountAccountStatementSubtitle,
      @NonNull TextView accountAccountStatementTitle, @NonNull AppBarLayout accountAppBarLayout,
      @NonNull TextView accountBalance, @NonNull TextView accountBalanceTitle,
      @NonNull ImageView accountBonusCashBackIcon,
      @NonNull ConstraintLayout accountBonusCashBackLayout,
      @NonNull TextView accountBonusCashBackSub, @NonNull TextView accountBonusCashBackTitle,
      @NonNull ConstraintLayout accountBoostsLayout, @NonNull ImageView accountClaimIcon,
      @NonNull ConstraintLayout accountClaimLayout, @NonNull TextView accountClaimSub,
      @NonNull TextView accountClaimTitle, @NonNull ConstraintLayout accountFavouritesLayout,
      @NonNull ImageView accountHeaderAvatar,
      @NonNull RelativeLayout accountHeaderAvatarLayoutWithStroke,
      @NonNull TextView accountPendingCashback, @NonNull ProgressBar accountProgressBar,
      @NonNull ConstraintLayout accountRewardsLayout, @NonNull ImageView accountStatementIcon,
      @NonNull SwipeRefreshLayout accountSwipeRefreshLayout,
      @NonNull TextView accountTotalEarnedTitle, @NonNull TextView accountTotalPaidCashback,
      @NonNull TextView accountTrackedCashbackTitle, @NonNull ImageView accountTypePremiumV2,
      @NonNull ImageView accountViewActivityIcon,
      @NonNull ConstraintLayout accountViewActivityLayout,
      @NonNull TextView accountViewActivitySubtitle, @NonNull TextView accountViewActivityTitle,
      @NonNull Button accountWithdrawBalance, @NonNull LinearLayout balanceGroup,
      @Nullable ImageView bg, @NonNull ImageView boostsIcon,
      @NonNull TextView boostsSub, @NonNull TextView boostsTitle,
      @NonNull LinearLayout earnedGroup, @NonNull ImageView favouritesIcon,
      @NonNull TextView favouritesSubtitle, @NonNull TextView favouritesTitle,
      @Nullable ConstraintLayout pictureView, @NonNull ImageView rewardsIcon,
      @NonNull TextView rewardsSubtitle, @NonNull TextView rewardsTitle,
      @NonNull NestedScrollView scrollLayout, @NonNull LinearLayout trackedGroup) {
    // These are plain assignments with no checks; the non-null guarantee for the fields rests
    // entirely on bind.
    this.rootView = rootView;
    this.accountAccountStatementLayout = accountAccountStatementLayout;
    this.accountAccountStatementSubtitle = accountAccountStatementSubtitle;
    this.accountAccountStatementTitle = accountAccountStatementTitle;
    this.accountAppBarLayout = accountAppBarLayout;
    this.accountBalance = accountBalance;
    this.accountBalanceTitle = accountBalanceTitle;
    this.accountBonusCashBackIcon = accountBonusCashBackIcon;
    this.accountBonusCashBackLayout = accountBonusCashBackLayout;
    this.accountBonusCashBackSub = accountBonusCashBackSub;
    this.accountBonusCashBackTitle = accountBonusCashBackTitle;
    this.accountBoostsLayout = accountBoostsLayout;
    this.accountClaimIcon = accountClaimIcon;
    this.accountClaimLayout = accountClaimLayout;
    this.accountClaimSub = accountClaimSub;
    this.accountClaimTitle = accountClaimTitle;
    this.accountFavouritesLayout = accountFavouritesLayout;
    this.accountHeaderAvatar = accountHeaderAvatar;
    this.accountHeaderAvatarLayoutWithStroke = accountHeaderAvatarLayoutWithStroke;
    this.accountPendingCashback = accountPendingCashback;
    this.accountProgressBar = accountProgressBar;
    this.accountRewardsLayout = accountRewardsLayout;
    this.accountStatementIcon = accountStatementIcon;
    this.accountSwipeRefreshLayout = accountSwipeRefreshLayout;
    this.accountTotalEarnedTitle = accountTotalEarnedTitle;
    this.accountTotalPaidCashback = accountTotalPaidCashback;
    this.accountTrackedCashbackTitle = accountTrackedCashbackTitle;
    this.accountTypePremiumV2 = accountTypePremiumV2;
    this.accountViewActivityIcon = accountViewActivityIcon;
    this.accountViewActivityLayout = accountViewActivityLayout;
    this.accountViewActivitySubtitle = accountViewActivitySubtitle;
    this.accountViewActivityTitle = accountViewActivityTitle;
    this.accountWithdrawBalance = accountWithdrawBalance;
    this.balanceGroup = balanceGroup;
    this.bg = bg;
    this.boostsIcon = boostsIcon;
    this.boostsSub = boostsSub;
    this.boostsTitle = boostsTitle;
    this.earnedGroup = earnedGroup;
    this.favouritesIcon = favouritesIcon;
    this.favouritesSubtitle = favouritesSubtitle;
    this.favouritesTitle = favouritesTitle;
    this.pictureView = pictureView;
    this.rewardsIcon = rewardsIcon;
    this.rewardsSubtitle = rewardsSubtitle;
    this.rewardsTitle = rewardsTitle;
    this.scrollLayout = scrollLayout;
    this.trackedGroup = trackedGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, typed as LinearLayout so callers need no cast
    // from the View that the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static AccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no layout params from a container and leaves
    // it unattached; the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. A non-null parent is
    // still used to build the root's layout params. Attaching here would make inflate return
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_account_summary, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is attached, so if a required view is missing, the exception
    // is thrown with the tree already added to parent.
    return bind(root);
  }

  @NonNull
  public static AccountSummaryBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up. It is set before each required lookup, so after a
    // break it still names the view that was not found.
    int id;
    // Every failed check breaks out of this labeled block to the error path below it, and the
    // return inside is reached only when all checks pass. Because the checks run in a fixed order,
    // the first absent id is the one reported. For example, if both account_balance and
    // boosts_icon are missing, the message names account_balance, whose check comes first.
    missingId: {
      id = R.id.account_account_statement_layout;
      // findChildViewById searches the descendants of rootView but not rootView itself. Its
      // generic result is checked against the declared local type on assignment, so an id found on
      // a view of another class fails with ClassCastException rather than the missing-view
      // message.
      ConstraintLayout accountAccountStatementLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountAccountStatementLayout == null) {
        break missingId;
      }

      id = R.id.account_account_statement_subtitle;
      TextView accountAccountStatementSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountAccountStatementSubtitle == null) {
        break missingId;
      }

      id = R.id.account_account_statement_title;
      TextView accountAccountStatementTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountAccountStatementTitle == null) {
        break missingId;
      }

      id = R.id.account_app_bar_layout;
      AppBarLayout accountAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountAppBarLayout == null) {
        break missingId;
      }

      id = R.id.account_balance;
      // The balance TextView is required like the others; a null result here sends the error path
      // the id R.id.account_balance.
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_balance_title;
      TextView accountBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTitle == null) {
        break missingId;
      }

      id = R.id.account_bonus_cash_back_icon;
      ImageView accountBonusCashBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountBonusCashBackIcon == null) {
        break missingId;
      }

      id = R.id.account_bonus_cash_back_layout;
      ConstraintLayout accountBonusCashBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBonusCashBackLayout == null) {
        break missingId;
      }

      id = R.id.account_bonus_cash_back_sub;
      TextView accountBonusCashBackSub = ViewBindings.findChildViewById(rootView, id);
      if (accountBonusCashBackSub == null) {
        break missingId;
      }

      id = R.id.account_bonus_cash_back_title;
      TextView accountBonusCashBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBonusCashBackTitle == null) {
        break missingId;
      }

      id = R.id.account_boosts_layout;
      ConstraintLayout accountBoostsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBoostsLayout == null) {
        break missingId;
      }

      id = R.id.account_claim_icon;
      ImageView accountClaimIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountClaimIcon == null) {
        break missingId;
      }

      id = R.id.account_claim_layout;
      ConstraintLayout accountClaimLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountClaimLayout == null) {
        break missingId;
      }

      id = R.id.account_claim_sub;
      TextView accountClaimSub = ViewBindings.findChildViewById(rootView, id);
      if (accountClaimSub == null) {
        break missingId;
      }

      id = R.id.account_claim_title;
      TextView accountClaimTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountClaimTitle == null) {
        break missingId;
      }

      id = R.id.account_favourites_layout;
      ConstraintLayout accountFavouritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountFavouritesLayout == null) {
        break missingId;
      }

      id = R.id.account_header_avatar;
      ImageView accountHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.account_header_avatar_layout_with_stroke;
      // The local type must match the class in the layout exactly (here RelativeLayout), since the
      // assignment casts the found view to it.
      RelativeLayout accountHeaderAvatarLayoutWithStroke = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderAvatarLayoutWithStroke == null) {
        break missingId;
      }

      id = R.id.account_pending_cashback;
      TextView accountPendingCashback = ViewBindings.findChildViewById(rootView, id);
      if (accountPendingCashback == null) {
        break missingId;
      }

      id = R.id.account_progress_bar;
      ProgressBar accountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accountProgressBar == null) {
        break missingId;
      }

      id = R.id.account_rewards_layout;
      ConstraintLayout accountRewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountRewardsLayout == null) {
        break missingId;
      }

      id = R.id.account_statement_icon;
      ImageView accountStatementIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementIcon == null) {
        break missingId;
      }

      id = R.id.account_swipe_refresh_layout;
      // The swipe-refresh container is looked up among the descendants like any other view, even
      // though it may itself contain many of the views found before and after it.
      SwipeRefreshLayout accountSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.account_total_earned_title;
      TextView accountTotalEarnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTotalEarnedTitle == null) {
        break missingId;
      }

      id = R.id.account_total_paid_cashback;
      TextView accountTotalPaidCashback = ViewBindings.findChildViewById(rootView, id);
      if (accountTotalPaidCashback == null) {
        break missingId;
      }

      id = R.id.account_tracked_cashback_title;
      TextView accountTrackedCashbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTrackedCashbackTitle == null) {
        break missingId;
      }

      id = R.id.account_type_premium_v2;
      ImageView accountTypePremiumV2 = ViewBindings.findChildViewById(rootView, id);
      if (accountTypePremiumV2 == null) {
        break missingId;
      }

      id = R.id.account_view_activity_icon;
      ImageView accountViewActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountViewActivityIcon == null) {
        break missingId;
      }

      id = R.id.account_view_activity_layout;
      ConstraintLayout accountViewActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountViewActivityLayout == null) {
        break missingId;
      }

      id = R.id.account_view_activity_subtitle;
      TextView accountViewActivitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountViewActivitySubtitle == null) {
        break missingId;
      }

      id = R.id.account_view_activity_title;
      TextView accountViewActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountViewActivityTitle == null) {
        break missingId;
      }

      id = R.id.account_withdraw_balance;
      Button accountWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountWithdrawBalance == null) {
        break missingId;
      }

      // The ids mix camelCase (balanceGroup, earnedGroup, scrollLayout, trackedGroup) with
      // underscored names. Each R.id constant must match the layout's spelling exactly, and the
      // reported resource name keeps that spelling.
      id = R.id.balanceGroup;
      LinearLayout balanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (balanceGroup == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ImageView bg = ViewBindings.findChildViewById(rootView, R.id.bg);

      // The bg lookup just above neither sets id nor breaks, so a null bg goes straight through to
      // the constructor. id still holds R.id.balanceGroup until this line replaces it.
      id = R.id.boosts_icon;
      ImageView boostsIcon = ViewBindings.findChildViewById(rootView, id);
      if (boostsIcon == null) {
        break missingId;
      }

      id = R.id.boosts_sub;
      TextView boostsSub = ViewBindings.findChildViewById(rootView, id);
      if (boostsSub == null) {
        break missingId;
      }

      id = R.id.boosts_title;
      TextView boostsTitle = ViewBindings.findChildViewById(rootView, id);
      if (boostsTitle == null) {
        break missingId;
      }

      // This check and the ones after it run only once bg is resolved, whether bg was found or
      // not, so an absent bg never changes which required id gets reported.
      id = R.id.earnedGroup;
      LinearLayout earnedGroup = ViewBindings.findChildViewById(rootView, id);
      if (earnedGroup == null) {
        break missingId;
      }

      id = R.id.favourites_icon;
      ImageView favouritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouritesIcon == null) {
        break missingId;
      }

      id = R.id.favourites_subtitle;
      TextView favouritesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (favouritesSubtitle == null) {
        break missingId;
      }

      id = R.id.favourites_title;
      TextView favouritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (favouritesTitle == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ConstraintLayout pictureView = ViewBindings.findChildViewById(rootView, R.id.picture_view);

      // Like bg, the pictureView lookup above may return null and leaves id alone. The required
      // checks resume with the rewards views.
      id = R.id.rewards_icon;
      ImageView rewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsIcon == null) {
        break missingId;
      }

      id = R.id.rewards_subtitle;
      TextView rewardsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSubtitle == null) {
        break missingId;
      }

      id = R.id.rewards_title;
      TextView rewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitle == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // trackedGroup is the last required lookup; only after it passes does control reach the
      // constructor call.
      id = R.id.trackedGroup;
      LinearLayout trackedGroup = ViewBindings.findChildViewById(rootView, id);
      if (trackedGroup == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens here, after all the lookups. Its arguments
      // follow the constructor's parameter order, with bg and pictureView possibly null.
      return new AccountSummaryBinding((LinearLayout) rootView, accountAccountStatementLayout,
          accountAccountStatementSubtitle, accountAccountStatementTitle, accountAppBarLayout,
          accountBalance, accountBalanceTitle, accountBonusCashBackIcon,
          accountBonusCashBackLayout, accountBonusCashBackSub, accountBonusCashBackTitle,
          accountBoostsLayout, accountClaimIcon, accountClaimLayout, accountClaimSub,
          accountClaimTitle, accountFavouritesLayout, accountHeaderAvatar,
          accountHeaderAvatarLayoutWithStroke, accountPendingCashback, accountProgressBar,
          accountRewardsLayout, accountStatementIcon, accountSwipeRefreshLayout,
          accountTotalEarnedTitle, accountTotalPaidCashback, accountTrackedCashbackTitle,
          accountTypePremiumV2, accountViewActivityIcon, accountViewActivityLayout,
          accountViewActivitySubtitle, accountViewActivityTitle, accountWithdrawBalance,
          balanceGroup, bg, boostsIcon, boostsSub, boostsTitle, earnedGroup,
          favouritesIcon, favouritesSubtitle, favouritesTitle, pictureView, rewardsIcon,
          rewardsSubtitle, rewardsTitle, scrollLayout, trackedGroup);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so the name ends in id/account_claim_title when that view is missing. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing required view always surfaces as a NullPointerException
    // whose message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
