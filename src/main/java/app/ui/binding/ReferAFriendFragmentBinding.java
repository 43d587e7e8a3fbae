/*
 * Binds the refer-a-friend fragment layout, whose root is a SwipeRefreshLayout, to typed fields
 * for a label, a button, an animation view, a progress bar, a list, several text views and an
 * image. inflate loads the layout and passes the root to bind. bind resolves the children by id in
 * field order and fills referAFriendSwipeRefreshLayout with the root itself. Every lookup is
 * required except bg, which may be absent and is then stored as null. Any other missing child
 * makes bind throw a NullPointerException naming that child, and no binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirarel.R;

public final class ReferAFriendFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * May be null, so callers must check it before use, unlike the non-null fields.
   */
  @Nullable
  public final ImageView bg;

  @NonNull
  public final TextView referAFriendActivityLabel;

  @NonNull
  public final Button referAFriendButton;

  @NonNull
  public final LottieAnimationView referAFriendNoActivity;

  @NonNull
  public final TextView referAFriendNoActivityMsg;

  @NonNull
  public final ProgressBar referAFriendProgress;

  @NonNull
  public final RecyclerView referAFriendRecyclerView;

  /**
   * The same object as the private root and getRoot(), taken by cast rather than lookup.
   */
  @NonNull
  public final SwipeRefreshLayout referAFriendSwipeRefreshLayout;

  @NonNull
  public final TextView rewardMessage;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final TextView termsText;

  private ReferAFriendFragmentBinding(@NonNull SwipeRefreshLayout rootView, @Nullable ImageView bg,
      @NonNull TextView referAFriendActivityLabel, @NonNull Button referAFriendButton,
      @NonNull LottieAnimationView referAFriendNoActivity,
      @NonNull TextView referAFriendNoActivityMsg, @NonNull ProgressBar referAFriendProgress,
      @NonNull RecyclerView referAFriendRecyclerView,
      @NonNull SwipeRefreshLayout referAFriendSwipeRefreshLayout, @NonNull TextView rewardMessage,
      @NonNull TextView rewardTitle, @NonNull TextView termsText) {
    this.rootView = rootView;
    this.bg = bg;
    this.referAFriendActivityLabel = referAFriendActivityLabel;
    this.referAFriendButton = referAFriendButton;
    this.referAFriendNoActivity = referAFriendNoActivity;
    this.referAFriendNoActivityMsg = referAFriendNoActivityMsg;
    this.referAFriendProgress = referAFriendProgress;
    this.referAFriendRecyclerView = referAFriendRecyclerView;
    this.referAFriendSwipeRefreshLayout = referAFriendSwipeRefreshLayout;
    this.rewardMessage = rewardMessage;
    this.rewardTitle = rewardTitle;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferAFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferAFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only shapes layout params, and addView
    // below attaches when requested.
    View root = inflater.inflate(R.layout.fragment_refer_a_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferAFriendFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg is optional in this layout, so it is not checked
      id = R.id.bg;
      // Setting id here never reaches an error message, because the next lookup overwrites it
      // before any break can happen.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);

      id = R.id.refer_a_friend_activity_label;
      // From here on, each null result jumps past the constructor. For example, a layout without
      // the progress bar stops after the label, button, animation and message lookups succeed,
      // with id set to R.id.refer_a_friend_progress.
      TextView referAFriendActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendActivityLabel == null) {
        break missingId;
      }

      id = R.id.refer_a_friend_button;
      Button referAFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendButton == null) {
        break missingId;
      }

      id = R.id.refer_a_friend_no_activity;
      LottieAnimationView referAFriendNoActivity = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendNoActivity == null) {
        break missingId;
      }

      id = R.id.refer_a_friend_no_activity_msg;
      TextView referAFriendNoActivityMsg = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendNoActivityMsg == null) {
        break missingId;
      }

      id = R.id.refer_a_friend_progress;
      ProgressBar referAFriendProgress = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendProgress == null) {
        break missingId;
      }

      id = R.id.refer_a_friend_recycler_view;
      RecyclerView referAFriendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendRecyclerView == null) {
        break missingId;
      }

      // Involves no lookup, but throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout referAFriendSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rewardMessage;
      TextView rewardMessage = ViewBindings.findChildViewById(rootView, id);
      if (rewardMessage == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // bg is passed as found, possibly null. Every other argument is non-null here, because each
      // null case broke out earlier.
      return new ReferAFriendFragmentBinding((SwipeRefreshLayout) rootView, bg,
          referAFriendActivityLabel, referAFriendButton, referAFriendNoActivity,
          referAFriendNoActivityMsg, referAFriendProgress, referAFriendRecyclerView,
          referAFriendSwipeRefreshLayout, rewardMessage, rewardTitle, termsText);
    }
    // Only a break reaches this line, and id then names a required view, never bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
