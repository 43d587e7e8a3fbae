/*
 * Shows a two-page introduction in a ViewPager2 with a tab indicator, then opens EltaRelActivity.
 * onCreate inflates the binding, marks the intro as seen in BonusPrefs, attaches the pager adapter
 * and page callback, and wires the skip and next buttons. The binding and viewPager must be set
 * there before any callback or back press uses them. The first page receives the display-name
 * extra and the second the description extra. Skip records an analytics event, launches the target
 * activity and finishes this one.
 */
package com.mirarel.features.seasonal_boost.introduction

import app.ui.binding.ActivityEltaRelIntroductionBinding
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.list.gone
import app.list.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mirarel.features.home.BaseDaggerActivity
import com.mirarel.features.seasonal_boost.EltaRelActivity
import javax.inject.Inject
import app.analytics.AnalyticsTracker2
import app.eltarel.EltaRelIntroFragment
import app.eltarel.EltaRelIntroFragment2
import app.prefs.BonusPrefs

class EltaRelIntroActivity : BaseDaggerActivity() {
    companion object {
        const val EXTRA_SBB_DISPLAY_NAME = "EXTRA_SBB_DISPLAY_NAME"
        const val EXTRA_SBB_DESCRIPTION = "EXTRA_SBB_DESCRIPTION"
        
        /**
         * This is the adapter's page count. createFragment handles only positions 0 and 1, so
         * raising this number needs a new case there.
         */
        private const val NUM_PAGES = 2
    }

    private lateinit var viewPager: ViewPager2
    /**
     * Set in onCreate; reading binding before that throws because of the non-null assertion.
     */
    private var _binding : ActivityEltaRelIntroductionBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var userPreference: BonusPrefs

    @Inject
    lateinit var mirarelAnalytics: AnalyticsTracker2

    /**
     * Declared inner so it can read the activity's intent each time a page is created.
     */
    inner class IntroPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment {
            // Each page gets a fresh bundle holding a single extra copied from the launch intent;
            // a missing extra is stored as null.
            var fragment = when (position) {
                0 -> {
                    val fragment = EltaRelIntroFragment()
                    val argument = Bundle().apply {
                        putString(
                            EXTRA_SBB_DISPLAY_NAME,
                            intent.getStringExtra(EXTRA_SBB_DISPLAY_NAME)
                        )
                    }

                    fragment.arguments = argument

                    fragment
                }

                1 -> {

                    val fragment2 = EltaRelIntroFragment2()
                    val argument2 = Bundle().apply {
                        putString(
                            EXTRA_SBB_DESCRIPTION,
                            intent.getStringExtra(EXTRA_SBB_DESCRIPTION)
                        )
                    }

                    fragment2.arguments = argument2

                    fragment2
                }

                else -> throw Exception("No fragment found")
            }

            return fragment
        }
    }

    /**
     * Tab indicator in the [binding.tabLayout]
     *
     * No text is needed.
     *
     * @param tab [TabLayout.Tab] instance to be customised
     * @param position Nth position of the tab
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
    }

    /**
     * Page 0 shows the swipe animation and bottom navigation, and page 1 hides them. Any other
     * position leaves their visibility unchanged.
     */
    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> {
                    binding.swipeAnimation.visible()
                    binding.bottomNavigation.visible()
                }

                1 -> {
                    binding.swipeAnimation.gone()
                    binding.bottomNavigation.gone()
                }
            }
        }
    }
    
    /**
     * The view parameter exists only to match the click-listener signature.
     */
    private fun onSkipClick(@Suppress("UNUSED_PARAMETER") view: View) {
        mirarelAnalytics.trackEvent("SBB_2021_Intro_Skipped")
        launchSbbPage()
    }

    private fun onNextClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Always jumps to page 1, the last of the NUM_PAGES pages, with a smooth scroll.
        viewPager.setCurrentItem(1, true)
    }

    /**
     * Finishing here removes the intro from the back stack, so pressing back in EltaRelActivity
     * does not return to it.
     */
    fun launchSbbPage() {
        startActivity(Intent(this, EltaRelActivity::class.java))
        finish()
    }

    /**
     * Steps back one page. On page 0 nothing happens, because super is never called, so back does
     * not leave the intro.
     */
    override fun onBackPressed() {
        if (viewPager.currentItem > 0) {
            viewPager.setCurrentItem(viewPager.currentItem - 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityEltaRelIntroductionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fullscreen App
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Lets content extend into the display cutout on short edges. This attribute exists
            // only from API 28, which is why the version check is needed.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // Mark the seasonal boost introduction as seen
        userPreference.hasSeenEltaRel = true

        // The page callback registered here is unregistered in onDestroy.
        viewPager = binding.pager.apply {
            adapter = IntroPagerAdapter(this@EltaRelIntroActivity)
            registerOnPageChangeCallback(viewPagerCallback)
        }
        
        // configureTab sets nothing, so each page gets a tab with no text that acts only as an
        // indicator.
        TabLayoutMediator(binding.tabLayout, viewPager, this::configureTab).attach()

        // listeners
        binding.skip.setOnClickListener(this::onSkipClick)
        binding.next.setOnClickListener(this::onNextClick)

        // animation
        binding.swipeAnimation.playAnimation()
    }

    override fun onDestroy() {
        // Removes this activity's callback from the pager before the activity is torn down.
        viewPager.unregisterOnPageChangeCallback(viewPagerCallback)
        super.onDestroy()
    }
}
