/*
 * Binds the views of view_logged_out_home_header, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds each required descendant
 * by id in a fixed order and wraps the game_banner and premium_member_rates_notice includes in
 * their own bindings. It returns a complete instance or throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class LoggedOutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout banners;

  @NonNull
  public final ImageView bg;

  /**
   * This is a nested binding over the included sub-layout, created by GameBannerBinding.bind on
   * the view found under game_banner.
   */
  @NonNull
  public final GameBannerBinding gameBanner;

  @NonNull
  public final Button joinUsButton;

  @NonNull
  public final LinearLayout loggedOutGameBanner;

  @NonNull
  public final LinearLayout merchantBannerUser;

  /**
   * Like gameBanner, this holds a nested binding rather than a view.
   */
  @NonNull
  public final PremiumMemberRatesNoticeBinding premiumMemberRatesNotice;

  @NonNull
  public final LinearLayout signInContainer;

  /**
   * This is a ConstraintLayout found among the descendants, separate from the root, because
   * lookups never match the root itself.
   */
  @NonNull
  public final ConstraintLayout topHeader;

  private LoggedOutHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout banners, @NonNull ImageView bg, @NonNull GameBannerBinding gameBanner,
      @NonNull Button joinUsButton, @NonNull LinearLayout loggedOutGameBanner,
      @NonNull LinearLayout merchantBannerUser,
      @NonNull PremiumMemberRatesNoticeBinding premiumMemberRatesNotice,
      @NonNull LinearLayout signInContainer, @NonNull ConstraintLayout topHeader) {
    this.rootView = rootView;
    this.banners = banners;
    this.bg = bg;
    this.gameBanner = gameBanner;
    this.joinUsButton = joinUsButton;
    this.loggedOutGameBanner = loggedOutGameBanner;
    this.merchantBannerUser = merchantBannerUser;
    this.premiumMemberRatesNotice = premiumMemberRatesNotice;
    this.signInContainer = signInContainer;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggedOutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent by addView only after inflation, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static LoggedOutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_logged_out_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggedOutHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the code leaves this block with id still holding the failed id, and
    // that id is reported below.
    missingId: {
      id = R.id.banners;
      LinearLayout banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.game_banner;
      View gameBanner = ViewBindings.findChildViewById(rootView, id);
      if (gameBanner == null) {
        break missingId;
      }
      // A view missing inside the game banner sub-layout throws from GameBannerBinding.bind,
      // before the join_us_button lookup runs.
      GameBannerBinding binding_gameBanner = GameBannerBinding.bind(gameBanner);

      id = R.id.join_us_button;
      Button joinUsButton = ViewBindings.findChildViewById(rootView, id);
      if (joinUsButton == null) {
        break missingId;
      }

      id = R.id.logged_out_game_banner;
      LinearLayout loggedOutGameBanner = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutGameBanner == null) {
        break missingId;
      }

      id = R.id.merchant_banner_user;
      LinearLayout merchantBannerUser = ViewBindings.findChildViewById(rootView, id);
      if (merchantBannerUser == null) {
        break missingId;
      }

      id = R.id.premium_member_rates_notice;
      View premiumMemberRatesNotice = ViewBindings.findChildViewById(rootView, id);
      if (premiumMemberRatesNotice == null) {
        break missingId;
      }
      PremiumMemberRatesNoticeBinding binding_premiumMemberRatesNotice = PremiumMemberRatesNoticeBinding.bind(premiumMemberRatesNotice);

      // This resource id is spelled in camel case, unlike the other ids here, so the name must
      // match the layout exactly or the lookup returns null and bind throws.
      id = R.id.signInContainer;
      LinearLayout signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }

      id = R.id.top_header;
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new LoggedOutHomeHeaderBinding((ConstraintLayout) rootView, banners, bg,
          binding_gameBanner, joinUsButton, loggedOutGameBanner, merchantBannerUser,
          binding_premiumMemberRatesNotice, signInContainer, topHeader);
    }
    // For example, if banners was absent, the message ends with "<package>:id/banners".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
