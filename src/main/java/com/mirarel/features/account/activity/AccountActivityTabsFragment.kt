/*
 * Shows the user's account activity as four swipeable lists, one per status filter, with their
 * tabs placed in the host activity's toolbar. onCreateView builds the base layout, fills its stub
 * with the tabs layout, binds views, wires the pager and logs a screen view; onActivityCreated
 * runs afterwards and needs the bound tab view to move it into the toolbar.
 */
package com.mirarel.features.account.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.d.a.a_2 as Analytics
import com.d.a.n as Properties
import com.google.android.material.tabs.TabLayout
import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.data.c.ActivityStatusFilters
import com.mirarel.features.account.activity.adapter.AccountActivityPagerAdapter
import com.mirarel.features.home.NavigationBase

class AccountActivityTabsFragment : LoadingAndErrorBaseFragment() {

    @BindView(R.id.tab_layout_activities)
    lateinit var activitiesTabsView: TabLayout

    @BindView(R.id.view_pager_account_activities)
    lateinit var activitiesPagesView: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val layoutView = super.onCreateView(inflater, container, savedInstanceState)
        setViewStub(layoutView, R.layout.fragment_account_activity_tabs)

        // Binding follows setViewStub because the tab and pager fields are looked up in the layout
        // placed there, and initTheTabs uses them next.
        ButterKnife.bind(this, layoutView)

        initTheTabs()

        // A new Properties object is sent with the screen name taken from a string resource.
        val properties = Properties()
        Analytics
                .with(activity)
                .screen(getString(R.string.segment_account_activity_activity), properties)

        showLoading(false)
        return layoutView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException if the hosting activity is not a NavigationBase.
        val activity = activity as NavigationBase

        activity.moveThisViewInsideToolbar(activitiesTabsView)
    }

    private fun initTheTabs() {
        val adapter = AccountActivityPagerAdapter(childFragmentManager)


        // Tab order follows the order of addFragment calls: All, Tracked, Confirmed, Declined.
        var fragment = AccountActivityListFragment
                .create(ActivityStatusFilters.FILTER_STATUS_ALL)
        var title = resources.getString(R.string.all)

        adapter.addFragment(fragment, title)


        fragment = AccountActivityListFragment.create(ActivityStatusFilters.FILTER_STATUS_TRACKED)
        title = resources.getString(R.string.tracked)

        adapter.addFragment(fragment, title)


        fragment = AccountActivityListFragment.create(ActivityStatusFilters.FILTER_STATUS_CONFIRMED)
        title = resources.getString(R.string.confirmed)

        adapter.addFragment(fragment, title)


        fragment = AccountActivityListFragment.create(ActivityStatusFilters.FILTER_STATUS_DECLINED)
        title = resources.getString(R.string.declined)

        adapter.addFragment(fragment, title)


        activitiesPagesView.adapter = adapter
        // With four pages, a limit of 4 keeps every list alive while swiping, so none is rebuilt
        // when revisited.
        activitiesPagesView.offscreenPageLimit = 4
        activitiesPagesView.pageMargin = resources.getDimensionPixelSize(R.dimen.grid_1x)
        // The gap set by pageMargin is filled with the white_smoke colour.
        activitiesPagesView.setPageMarginDrawable(ColorDrawable(ResourcesCompat
                .getColor(resources, R.color.white_smoke, null)))

        // Runs after the adapter is attached so the tabs are created from its four pages and their
        // titles.
        activitiesTabsView.setupWithViewPager(activitiesPagesView)
    }
}
