/*
 * Binds the sbb_expired_item layout, a ConstraintLayout holding a title, a description, a progress
 * bar with a status text, a completion status text, two images and a Space. inflate passes the
 * inflated root to bind, which requires all eight children and returns a binding whose fields are
 * all non-null. A missing child aborts with a NullPointerException, and the root is exposed only
 * through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SbbExpiredItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), typed as ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView challengeCompleteStatus;

  @NonNull
  public final TextView challengeDesc;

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
  public final Space space;

  private SbbExpiredItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challengeCompleteStatus, @NonNull TextView challengeDesc,
      @NonNull ProgressBar challengeProgressBar, @NonNull TextView challengeProgressStatus,
      @NonNull TextView challengeTitle, @NonNull ImageView clamImage, @NonNull ImageView mbLabel,
      @NonNull Space space) {
    this.rootView = rootView;
    this.challengeCompleteStatus = challengeCompleteStatus;
    this.challengeDesc = challengeDesc;
    this.challengeProgressBar = challengeProgressBar;
    this.challengeProgressStatus = challengeProgressStatus;
    this.challengeTitle = challengeTitle;
    this.clamImage = clamImage;
    this.mbLabel = mbLabel;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbbExpiredItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbbExpiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding afterwards keeps root as the inflated
    // ConstraintLayout. Passing true would make the inflater return parent instead, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.sbb_expired_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbbExpiredItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Eight lookups follow, in the order of the constructor parameters. The first one that comes
    // back null ends the block, and the rest are not tried.
    missingId: {
      id = R.id.challenge_complete_status;
      TextView challengeCompleteStatus = ViewBindings.findChildViewById(rootView, id);
      if (challengeCompleteStatus == null) {
        break missingId;
      }

      id = R.id.challenge_desc;
      TextView challengeDesc = ViewBindings.findChildViewById(rootView, id);
      if (challengeDesc == null) {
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

      // The Space is looked up like any other view and is also required. A layout without it fails
      // to bind, even though a Space draws nothing.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast to ConstraintLayout happens
      // last, after every child check.
      return new SbbExpiredItemBinding((ConstraintLayout) rootView, challengeCompleteStatus,
          challengeDesc, challengeProgressBar, challengeProgressStatus, challengeTitle, clamImage,
          mbLabel, space);
    }
    // For example, if the first two views exist but challenge_progress_bar does not, id holds
    // R.id.challenge_progress_bar, and that resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
