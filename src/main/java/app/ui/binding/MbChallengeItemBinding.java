/*
 * Gives typed access to the nine child views of a challenge list item rooted in a
 * ConstraintLayout, including a ProgressBar and several text and image views. Callers get it
 * through inflate, which creates the view tree, or through bind when a root already exists. bind
 * fetches each child in a fixed order; if one is absent it stops at once and throws, so a returned
 * binding never holds a null field. The root is kept private and exposed through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * A view binding for `@layout/sbb_mb_item.xml`
 */
public final class MbChallengeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView challengeDesc;

    @NonNull
    public final TextView challengeExpiredStatus;

    @NonNull
    public final ImageView challengeNav;

    @NonNull
    public final ProgressBar challengeProgressBar;

    @NonNull
    public final TextView challengeProgressStatus;

    @NonNull
    public final TextView challengeTitle;

    @NonNull
    public final ImageView clamImage;

    @NonNull
    public final ImageView mbLabel;

    @NonNull
    public final TextView mbSelectReward;

    /**
     * Reached only from bind, which supplies views already checked for null.
     */
    private MbChallengeItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView challengeDesc, @NonNull TextView challengeExpiredStatus,
                                   @NonNull ImageView challengeNav, @NonNull ProgressBar challengeProgressBar,
                                   @NonNull TextView challengeProgressStatus, @NonNull TextView challengeTitle,
                                   @NonNull ImageView clamImage, @NonNull ImageView mbLabel,
                                   @NonNull TextView mbSelectReward) {
        this.rootView = rootView;
        this.challengeDesc = challengeDesc;
        this.challengeExpiredStatus = challengeExpiredStatus;
        this.challengeNav = challengeNav;
        this.challengeProgressBar = challengeProgressBar;
        this.challengeProgressStatus = challengeProgressStatus;
        this.challengeTitle = challengeTitle;
        this.clamImage = clamImage;
        this.mbLabel = mbLabel;
        this.mbSelectReward = mbSelectReward;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MbChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the root are not applied until the caller adds the
        // root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MbChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach set to false only to compute layout params, so
        // attachToParent may be true only when parent is non-null.
        View root = inflater.inflate(R.layout.sbb_mb_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MbChallengeItemBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check jumps past the return to the error path below; id keeps the last
        // id tried, which is the missing one.
        missingId: {
            id = R.id.challenge_desc;
            // Lookups search beneath rootView, and their order sets which id is reported when
            // several are missing.
            TextView challengeDesc = ViewBindings.findChildViewById(rootView, id);
            if (challengeDesc == null) {
                break missingId;
            }

            id = R.id.challenge_expired_status;
            TextView challengeExpiredStatus = ViewBindings.findChildViewById(rootView, id);
            if (challengeExpiredStatus == null) {
                break missingId;
            }

            id = R.id.challenge_nav;
            ImageView challengeNav = ViewBindings.findChildViewById(rootView, id);
            if (challengeNav == null) {
                break missingId;
            }

            id = R.id.challenge_progress_bar;
            ProgressBar challengeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (challengeProgressBar == null) {
                break missingId;
            }

            id = R.id.challenge_progress_status;
            TextView challengeProgressStatus = ViewBindings.findChildViewById(rootView, id);
            if (challengeProgressStatus == null) {
                break missingId;
            }

            id = R.id.challenge_title;
            TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
            if (challengeTitle == null) {
                break missingId;
            }

            id = R.id.clam_image;
            ImageView clamImage = ViewBindings.findChildViewById(rootView, id);
            if (clamImage == null) {
                break missingId;
            }

            id = R.id.mb_label;
            ImageView mbLabel = ViewBindings.findChildViewById(rootView, id);
            if (mbLabel == null) {
                break missingId;
            }

            // Example: if clam_image were absent, six lookups would succeed and the seventh would
            // find null. The exception would then name clam_image, even though later views were
            // never checked.
            id = R.id.mb_select_reward;
            TextView mbSelectReward = ViewBindings.findChildViewById(rootView, id);
            if (mbSelectReward == null) {
                break missingId;
            }

            // ClassCastException results if rootView is not a ConstraintLayout.
            return new MbChallengeItemBinding((ConstraintLayout) rootView, challengeDesc,
                    challengeExpiredStatus, challengeNav, challengeProgressBar, challengeProgressStatus,
                    challengeTitle, clamImage, mbLabel, mbSelectReward);
        }
        // Converts the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
