/*
 * Binds the tab strip and the page container of AccountActivityTabsFragment by id, after the base
 * binding has run. unbind nulls both fields before delegating to the base class, and it may run
 * only once.
 */
package com.mirarel.features.account.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class AccountActivityTabsFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private AccountActivityTabsFragment target;

  public AccountActivityTabsFragment_ViewBinding(AccountActivityTabsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming the field if either view is missing or has the wrong type.
    target.activitiesTabsView = Utils.findRequiredViewAsType(source, R.id.tab_layout_activities, "field 'activitiesTabsView'", TabLayout.class);
    target.activitiesPagesView = Utils.findRequiredViewAsType(source, R.id.view_pager_account_activities, "field 'activitiesPagesView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AccountActivityTabsFragment target = this.target;
    // target is set to null after this check, so a repeated unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitiesTabsView = null;
    target.activitiesPagesView = null;

    super.unbind();
  }
}
