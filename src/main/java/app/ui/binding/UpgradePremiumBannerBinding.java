/*
 * Binds a banner layout whose ConstraintLayout root holds an image and a subtitle text view. bind
 * looks up those two children by id. It reuses the root itself as the banner layout field, since
 * the lookup helper searches only below the root. A missing child stops the process with a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * View binding for {@link R.layout#upgrade_premium_v2_banner}.
 */
public final class UpgradePremiumBannerBinding implements ViewBinding{
    /**
     * Same object as upgradePremiumBannerLayout; both come from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView upgradePremiumBannerImage;

    /**
     * Not found by id but taken from the root, so it always equals what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout upgradePremiumBannerLayout;

    @NonNull
    public final TextView upgradePremiumBannerSubtitle;

    private UpgradePremiumBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView upgradePremiumBannerImage,
      @NonNull ConstraintLayout upgradePremiumBannerLayout,
      @NonNull TextView upgradePremiumBannerSubtitle) {
        this.rootView = rootView;
        this.upgradePremiumBannerImage = upgradePremiumBannerImage;
        this.upgradePremiumBannerLayout = upgradePremiumBannerLayout;
        this.upgradePremiumBannerSubtitle = upgradePremiumBannerSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpgradePremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradePremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, parent must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.upgrade_premium_v2_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpgradePremiumBannerBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path reports the missing view rather than an
        // earlier one.
        int id;
        missingId: {
            id = R.id.upgrade_premium_banner_image;
            ImageView upgradePremiumBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (upgradePremiumBannerImage == null) {
                break missingId;
            }

            // The root view itself is the banner layout
            ConstraintLayout upgradePremiumBannerLayout = (ConstraintLayout) rootView;

            // The root cast above has already run, so a wrong root type fails with
            // ClassCastException before the subtitle is checked.
            id = R.id.upgrade_premium_banner_subtitle;
            TextView upgradePremiumBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (upgradePremiumBannerSubtitle == null) {
                break missingId;
            }

            return new UpgradePremiumBannerBinding((ConstraintLayout) rootView,
                upgradePremiumBannerImage, upgradePremiumBannerLayout, upgradePremiumBannerSubtitle);
        }
        // Example: if upgrade_premium_banner_image is missing, the subtitle is never checked and
        // the message names the image's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
