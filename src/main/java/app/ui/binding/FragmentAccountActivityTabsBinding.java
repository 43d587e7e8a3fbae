/*
 * Binds the fragment_account_activity_tabs layout, exposing its LinearLayout root, a TabLayout and
 * a ViewPager as typed fields. inflate builds the tree and hands it to bind, while bind alone can
 * wrap a tree built elsewhere; both paths end in the same lookups. The two children are found in a
 * fixed order, and the first one absent aborts binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirarel.R;

public final class FragmentAccountActivityTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutActivities;

  @NonNull
  public final ViewPager viewPagerAccountActivities;

  private FragmentAccountActivityTabsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutActivities, @NonNull ViewPager viewPagerAccountActivities) {
    this.rootView = rootView;
    this.tabLayoutActivities = tabLayoutActivities;
    this.viewPagerAccountActivities = viewPagerAccountActivities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountActivityTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountActivityTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; false keeps the
    // inflater from adding it, and attaching happens once, below.
    View root = inflater.inflate(R.layout.fragment_account_activity_tabs, parent, false);
    // When attachToParent is true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountActivityTabsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab_layout_activities;
      TabLayout tabLayoutActivities = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutActivities == null) {
        break missingId;
      }

      // Reached only once the tab layout was found; if the view pager is then missing, id already
      // holds the pager's ID, so the message names the pager rather than the tabs.
      id = R.id.view_pager_account_activities;
      ViewPager viewPagerAccountActivities = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAccountActivities == null) {
        break missingId;
      }

      return new FragmentAccountActivityTabsBinding((LinearLayout) rootView, tabLayoutActivities,
          viewPagerAccountActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
