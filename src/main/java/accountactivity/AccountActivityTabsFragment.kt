/*
 * Shows four account-activity lists in a swipeable pager with matching tabs, each page an
 * AccountActivityFragment built for one status filter. Once the view exists, the pager is filled
 * and linked to the tab layout. Once the activity exists, that tab layout is moved into the host's
 * toolbar. Screen views and tab selections are reported to analytics.
 */
package accountactivity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import app.accounthistory.TabPagerAdapter
import app.injection.BaseGameFragment
import app.ui.binding.FragmentAccountActivityTabsBinding
import com.mirarel.R
import com.mirarel.data.model.AccountActivity
import com.mirarel.features.home.GroupBaseActivity

class AccountActivityTabsFragment : BaseGameFragment<FragmentAccountActivityTabsBinding>() {

    override fun getContentLayoutId() = R.layout.fragment_account_activity_tabs

    override fun initBinding(view: View) = FragmentAccountActivityTabsBinding.bind(view)

    override val checkScreen: String = "activity"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheTabs()
        showLoading(false)
    }

    /**
     * The host must be a GroupBaseActivity, or the cast throws ClassCastException. This runs after
     * onViewCreated, so the tab layout is already linked to the pager when it is moved.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (lifecycleActivity as GroupBaseActivity).moveThisViewInsideToolbar(binding.tabLayoutActivities)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        mirarelAnalytics.trackScreen("Activity")
        return v
    }

    /**
     * The order of the pages fixes tab positions 0 to 3 as All, Tracked, Confirmed and Declined.
     * The page listener in initialiseViewPager maps positions in this same order, so reordering
     * pages here needs a matching change there. Pages are added through childFragmentManager, so
     * this fragment owns them.
     */
    private fun initTheTabs() {

        val tabPagerAdapter = TabPagerAdapter(childFragmentManager)

        tabPagerAdapter.addFragment(
            AccountActivityFragment.create(AccountActivity.FILTER_STATUS_ALL),
            resources.getString(R.string.activity__all)
        )

        tabPagerAdapter.addFragment(
            AccountActivityFragment.create(AccountActivity.FILTER_STATUS_TRACKED),
            resources.getString(R.string.activity__tracked)
        )

        tabPagerAdapter.addFragment(
            AccountActivityFragment.create(AccountActivity.FILTER_STATUS_CONFIRMED),
            resources.getString(R.string.activity__confirmed)
        )

        tabPagerAdapter.addFragment(
            AccountActivityFragment.create(AccountActivity.FILTER_STATUS_DECLINED),
            resources.getString(R.string.activity__declined)
        )

        // The pager gets its adapter before it is linked, so the tab layout can build its tabs
        // from the pages just added.
        initialiseViewPager(tabPagerAdapter)

        binding.tabLayoutActivities.setupWithViewPager(binding.viewPagerAccountActivities)
    }

    private fun initialiseViewPager(adapter: TabPagerAdapter) {

        binding.viewPagerAccountActivities.also {

            it.adapter = adapter

            // With four pages the farthest page is three away, so a limit of 4 keeps every page
            // alive while switching tabs.
            it.offscreenPageLimit = 4

            // Pages are separated by a gap of grid_1x pixels, filled with the background color.
            it.pageMargin = it.resources.getDimensionPixelSize(R.dimen.grid_1x)
            it.setPageMarginDrawable(
                ColorDrawable(
                    ResourcesCompat.getColor(
                        it.resources,
                        R.color.background,
                        null
                    )
                )
            )

            it.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    mirarelAnalytics.trackEvent(
                        when (position) {
                            1 -> "account_activity_tracked_clicked"
                            2 -> "account_activity_confirmed_clicked"
                            3 -> "account_activity_declined_clicked"
                            else -> "account_activity_all_clicked"
                        }
                    )
                }
            })
        }
    }
}
