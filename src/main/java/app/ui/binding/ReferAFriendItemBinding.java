/*
 * Binds one refer-a-friend list item: a ConstraintLayout with three text views and a progress bar.
 * inflate builds a fresh item and optionally adds it to a parent. bind resolves the four views by
 * ID before constructing the holder, so a holder only exists when every view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReferAFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Description of the activity.
   */
  @NonNull
  public final TextView referAFriendActivityDescription;

  /**
   * Title of the activity.
   */
  @NonNull
  public final TextView referAFriendActivityTitle;

  @NonNull
  public final TextView referAFriendCashbackPercentage;

  /**
   * A ProgressBar found under refer_a_friend_progress. Its range and value are not set here and
   * keep whatever the layout declares.
   */
  @NonNull
  public final ProgressBar referAFriendProgress;

  /**
   * Parameters follow the order of bind's lookups: description, title, cashback percentage,
   * progress.
   */
  private ReferAFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView referAFriendActivityDescription,
      @NonNull TextView referAFriendActivityTitle,
      @NonNull TextView referAFriendCashbackPercentage, @NonNull ProgressBar referAFriendProgress) {
    this.rootView = rootView;
    this.referAFriendActivityDescription = referAFriendActivityDescription;
    this.referAFriendActivityTitle = referAFriendActivityTitle;
    this.referAFriendCashbackPercentage = referAFriendCashbackPercentage;
    this.referAFriendProgress = referAFriendProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferAFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the item's root produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferAFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the item layout params from that parent
    // without adding it, and the item root is what comes back.
    View root = inflater.inflate(R.layout.refer_a_friend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferAFriendItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id is the ID that failed. For
    // example, a missing refer_a_friend_cashback_percentage is reported even if the progress bar
    // is also missing.
    missingId: {
      id = R.id.refer_a_friend_activity_description;
      TextView referAFriendActivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendActivityDescription == null) {
        break missingId;
      }

      id = R.id.refer_a_friend_activity_title;
      TextView referAFriendActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendActivityTitle == null) {
        break missingId;
      }

      id = R.id.refer_a_friend_cashback_percentage;
      TextView referAFriendCashbackPercentage = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendCashbackPercentage == null) {
        break missingId;
      }

      id = R.id.refer_a_friend_progress;
      ProgressBar referAFriendProgress = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a ConstraintLayout.
      return new ReferAFriendItemBinding((ConstraintLayout) rootView,
          referAFriendActivityDescription, referAFriendActivityTitle, referAFriendCashbackPercentage,
          referAFriendProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
