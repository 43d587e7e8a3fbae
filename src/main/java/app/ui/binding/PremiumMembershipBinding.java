/*
 * Binds the premium membership screen, rooted in a ScrollView, to typed fields for its child views
 * and to a nested binding for an embedded upgrade banner. inflate creates the view tree and passes
 * the root to bind, which resolves each child id in a fixed order and throws on the first missing
 * one. The banner is found as a plain view and then bound by UpgradePremiumBannerBinding.bind, so
 * the field holds that binding rather than the view. A returned instance therefore has every field
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * A view binding for `@layout/fragment_premium_membership.xml`
 */
public final class PremiumMembershipBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView accountMembershipMembershipFlagPremium;

    @NonNull
    public final Button downgradeCTA;

    @NonNull
    public final TextView manageMembershipLabel;

    @NonNull
    public final ImageView membershipHeaderAvatar;

    @NonNull
    public final TextView premiumCopy;

    @NonNull
    public final ImageView premiumCrownIv;

    @NonNull
    public final TextView renewalDate;

    @NonNull
    public final TextView seeBenefitsCta;

    /**
     * Holds a binding object for the included banner; the banner's own views are reached through
     * it.
     */
    @NonNull
    public final UpgradePremiumBannerBinding upgradePremiumV2Banner;

    /**
     * Private; only bind constructs it, after every lookup, including the banner's, has succeeded.
     */
    private PremiumMembershipBinding(@NonNull ScrollView rootView,
                                     @NonNull TextView accountMembershipMembershipFlagPremium,
                                     @NonNull Button downgradeCTA,
                                     @NonNull TextView manageMembershipLabel,
                                     @NonNull ImageView membershipHeaderAvatar,
                                     @NonNull TextView premiumCopy, @NonNull ImageView premiumCrownIv,
                                     @NonNull TextView renewalDate, @NonNull TextView seeBenefitsCta,
                                     @NonNull UpgradePremiumBannerBinding upgradePremiumV2Banner) {
        this.rootView = rootView;
        this.accountMembershipMembershipFlagPremium = accountMembershipMembershipFlagPremium;
        this.downgradeCTA = downgradeCTA;
        this.manageMembershipLabel = manageMembershipLabel;
        this.membershipHeaderAvatar = membershipHeaderAvatar;
        this.premiumCopy = premiumCopy;
        this.premiumCrownIv = premiumCrownIv;
        this.renewalDate = renewalDate;
        this.seeBenefitsCta = seeBenefitsCta;
        this.upgradePremiumV2Banner = upgradePremiumV2Banner;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumMembershipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to compute layout params; the addView below requires parent to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_premium_membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumMembershipBinding bind(@NonNull View rootView) {
        int id;
        // Any break lands on the error path after this block, where id names the child that was
        // missing.
        missingId: {
            id = R.id.account_membership_membership_flag_premium;
            // Lookups search beneath rootView, and their order decides which missing view is
            // reported first.
            TextView accountMembershipMembershipFlagPremium = ViewBindings.findChildViewById(rootView, id);
            if (accountMembershipMembershipFlagPremium == null) {
                break missingId;
            }

            id = R.id.downgradeCTA;
            Button downgradeCTA = ViewBindings.findChildViewById(rootView, id);
            if (downgradeCTA == null) {
                break missingId;
            }

            id = R.id.manage_membership_label;
            TextView manageMembershipLabel = ViewBindings.findChildViewById(rootView, id);
            if (manageMembershipLabel == null) {
                break missingId;
            }

            id = R.id.membership_header_avatar;
            ImageView membershipHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (membershipHeaderAvatar == null) {
                break missingId;
            }

            id = R.id.premium_copy;
            TextView premiumCopy = ViewBindings.findChildViewById(rootView, id);
            if (premiumCopy == null) {
                break missingId;
            }

            id = R.id.premium_crown_iv;
            ImageView premiumCrownIv = ViewBindings.findChildViewById(rootView, id);
            if (premiumCrownIv == null) {
                break missingId;
            }

            // Example: if renewalDate were absent, six lookups would succeed and the seventh would
            // break, so neither seeBenefitsCta nor the banner would be looked up or bound.
            id = R.id.renewalDate;
            TextView renewalDate = ViewBindings.findChildViewById(rootView, id);
            if (renewalDate == null) {
                break missingId;
            }

            id = R.id.seeBenefitsCta;
            TextView seeBenefitsCta = ViewBindings.findChildViewById(rootView, id);
            if (seeBenefitsCta == null) {
                break missingId;
            }

            id = R.id.upgrade_premium_v2_banner;
            // Typed as View because the banner is passed whole to its own binding class rather
            // than stored directly.
            View upgradePremiumV2Banner = ViewBindings.findChildViewById(rootView, id);
            if (upgradePremiumV2Banner == null) {
                break missingId;
            }
            // Runs only after the banner view is known to exist. No break follows this call, so a
            // problem inside the banner is not reported through the missingId path here.
            UpgradePremiumBannerBinding binding_upgradePremiumV2Banner = UpgradePremiumBannerBinding.bind(upgradePremiumV2Banner);

            // The cast throws ClassCastException if the root is not a ScrollView.
            return new PremiumMembershipBinding((ScrollView) rootView,
                    accountMembershipMembershipFlagPremium, downgradeCTA, manageMembershipLabel,
                    membershipHeaderAvatar, premiumCopy, premiumCrownIv, renewalDate, seeBenefitsCta,
                    binding_upgradePremiumV2Banner);
        }
        // Translates the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
