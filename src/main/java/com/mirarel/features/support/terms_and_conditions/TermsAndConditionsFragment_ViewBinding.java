/*
 * Binds a TermsAndConditionsFragment's tab layout and view pager on top of what
 * LoadingAndErrorBaseFragment_ViewBinding binds. The super constructor runs first with the same
 * target and source, and then the two fields here are filled. unbind clears this class's fields
 * before calling super.unbind, and throws IllegalStateException if its own target was already
 * cleared.
 */
package com.mirarel.features.support.terms_and_conditions;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class TermsAndConditionsFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private TermsAndConditionsFragment target;

  public TermsAndConditionsFragment_ViewBinding(TermsAndConditionsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.terms_conditions_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
