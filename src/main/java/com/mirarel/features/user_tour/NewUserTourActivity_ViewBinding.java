/*
 * Fills the view fields of NewUserTourActivity from its layout and clears them again. The fields
 * are the onboarding ViewPager, three buttons (skip, next, finish) and a TabLayout used as a
 * progress view. The constructor looks each id up under the activity's decor view. unbind nulls
 * every field so the activity's views are no longer reached through them, and it may run only
 * once.
 */
package com.mirarel.features.user_tour;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mirarel.R;

public final class NewUserTourActivity_ViewBinding implements Unbinder {
    private NewUserTourActivity target;

    public NewUserTourActivity_ViewBinding(NewUserTourActivity newUserTourActivity) {
        // Uses the window decor view as the root, so the content view must already be set or the
        // lookups fail.
        this(newUserTourActivity, newUserTourActivity.getWindow().getDecorView());
    }

    public NewUserTourActivity_ViewBinding(NewUserTourActivity newUserTourActivity, View view) {
        this.target = newUserTourActivity;
        // Each lookup is required: a missing id, or a view of the wrong type for the pager and tab
        // layout, throws during binding instead of leaving a null field.
        newUserTourActivity.onboardingViewPager = (ViewPager) Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'onboardingViewPager'", ViewPager.class);
        // The three buttons are bound as plain View, so any view type with these ids is accepted.
        newUserTourActivity.skipButton = Utils.findRequiredView(view, R.id.button_skip, "field 'skipButton'");
        newUserTourActivity.nextButton = Utils.findRequiredView(view, R.id.button_next, "field 'nextButton'");
        newUserTourActivity.finishButton = Utils.findRequiredView(view, R.id.button_finish, "field 'finishButton'");
        newUserTourActivity.progressView = (TabLayout) Utils.findRequiredViewAsType(view, R.id.tab_layout_onboarding_progress, "field 'progressView'", TabLayout.class);
    }

    @Override
    public void unbind() {
        NewUserTourActivity newUserTourActivity = this.target;
        if (newUserTourActivity != null) {
            // The target is cleared first, so a repeated call takes the exception path below.
            this.target = null;
            newUserTourActivity.onboardingViewPager = null;
            newUserTourActivity.skipButton = null;
            newUserTourActivity.nextButton = null;
            newUserTourActivity.finishButton = null;
            newUserTourActivity.progressView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
