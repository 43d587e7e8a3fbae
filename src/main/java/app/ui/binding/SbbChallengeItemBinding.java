/*
 * Binds the list_item_sbb_challenge layout to six typed fields for one challenge row: title,
 * description, progress bar, progress and completion status texts, and a clam image. The short
 * inflate uses no parent, while the three-argument form lets a container supply layout params with
 * attachment left off. Both reach bind, which resolves the six IDs in order under the
 * ConstraintLayout root and constructs the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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
 * The constructor is private, so bind's checks are the only way to build one, and no instance can
 * hold a null view.
 */
public final class SbbChallengeItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; getRoot returns that narrower type instead of plain View.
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

  private SbbChallengeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challengeCompleteStatus, @NonNull TextView challengeDesc,
      @NonNull ProgressBar challengeProgressBar, @NonNull TextView challengeProgressStatus,
      @NonNull TextView challengeTitle, @NonNull ImageView clamImage) {
    this.rootView = rootView;
    this.challengeCompleteStatus = challengeCompleteStatus;
    this.challengeDesc = challengeDesc;
    this.challengeProgressBar = challengeProgressBar;
    this.challengeProgressStatus = challengeProgressStatus;
    this.challengeTitle = challengeTitle;
    this.clamImage = clamImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbbChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbbChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach off. When attachToParent is true, addView below does the
    // attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sbb_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbbChallengeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // id is updated before each lookup so that, on a break, it names the view that failed. With
    // challenge_title absent, the first four lookups pass and the fifth breaks with id at
    // R.id.challenge_title, leaving clam_image unchecked.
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

      // Only reached once all six lookups returned non-null views; the cast throws
      // ClassCastException if the root element is not a ConstraintLayout.
      return new SbbChallengeItemBinding((ConstraintLayout) rootView, challengeCompleteStatus,
          challengeDesc, challengeProgressBar, challengeProgressStatus, challengeTitle, clamImage);
    }
    // getResourceName resolves id through the view's resources into package:type/entry form, which
    // the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
