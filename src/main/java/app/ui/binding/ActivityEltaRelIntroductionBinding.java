/*
 * Holds typed references to the views of the activity_seasonal_boost_introduction layout: a
 * FrameLayout root, a bottom ConstraintLayout, next and skip TextViews, a ViewPager2, a Lottie
 * animation view and a TabLayout. Both inflate overloads end in bind. bind looks up each child by
 * id once, in a fixed order, and either builds the holder or throws, naming the first id it could
 * not find. Callers then use getRoot as the screen's view and read the final fields instead of
 * searching the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEltaRelIntroductionBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is typed as FrameLayout because bind casts the layout
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNavigation;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView skip;

  @NonNull
  public final LottieAnimationView swipeAnimation;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityEltaRelIntroductionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomNavigation, @NonNull TextView next,
      @NonNull ViewPager2 pager, @NonNull TextView skip,
      @NonNull LottieAnimationView swipeAnimation, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.next = next;
    this.pager = pager;
    this.skip = skip;
    this.swipeAnimation = swipeAnimation;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEltaRelIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEltaRelIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for the root from parent
    // without attaching it. Attaching happens just below, so bind always receives the layout's own
    // root rather than the parent. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_seasonal_boost_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEltaRelIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Each step assigns id before its lookup, so after a break, id still holds the absent view.
    // For example, if next is missing, the block exits there, pager and later ids are never looked
    // up, and the message names next.
    missingId: {
      id = R.id.bottom_navigation;
      ConstraintLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.swipe_animation;
      LottieAnimationView swipeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnimation == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, so bind only accepts
      // the root of this layout.
      return new ActivityEltaRelIntroductionBinding((FrameLayout) rootView,
          bottomNavigation, next, pager, skip, swipeAnimation, tabLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
