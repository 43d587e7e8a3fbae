/*
 * Shows a swipeable four-page onboarding tour with a tab-based progress indicator and a join
 * button. onCreate sets edge-to-edge layout flags, inflates the layout, records a screen view and
 * then builds the UI. initTheUI fills the adapter before attaching it to the pager and tab layout,
 * then spaces the tabs apart. The join button opens JoinActivity and closes the tour, and the
 * toolbar up arrow acts as Back.
 */
package com.mirarel.features.user_tour

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import c.i.i.MirarelAnalytics
import c.i.k.a.MirarelPreferences
import c.i.n.i.BaseActivity
import c.i.n.q.OnboardingAdapter
import c.i.n.q.OnboardingFragment
import com.google.android.material.tabs.TabLayout
import com.mirarel.R
import com.mirarel.features.sign_join.join_us.JoinActivity
import javax.inject.Inject

class NewUserTourActivity : BaseActivity() {

    private lateinit var onboardingAdapter: OnboardingAdapter

    /**
     * Field injection must fill these before onCreate calls trackScreen, because reading a
     * lateinit field too early throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mirarelPreferences: MirarelPreferences
    @Inject
    lateinit var mirarelAnalytics: MirarelAnalytics

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val decorView = window.decorView
        // These flags let content lay out behind the status bar and keep the insets stable as
        // system bars show or hide.
        val uiOptions =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        decorView.systemUiVisibility = uiOptions

        setContentView(R.layout.intro)
        mirarelAnalytics.trackScreen("Onboarding")
        initTheUI()
    }

    private fun initTheUI() {
        val toolbar = findViewById<View>(R.id.intro_toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        (findViewById<View>(R.id.button_join_us) as Button).setOnClickListener { showJoinUsScreen() }

        // The adapter must exist before initializePages adds to it. It must also be set on the
        // pager before setupWithViewPager, which builds one tab per adapter page.
        onboardingAdapter = OnboardingAdapter(supportFragmentManager)
        initializePages()
        val viewPager = findViewById<View>(R.id.view_pager) as ViewPager
        viewPager.adapter = onboardingAdapter
        val tabLayout = findViewById<View>(R.id.tab_layout_onboarding_progress) as TabLayout
        tabLayout.setupWithViewPager(findViewById<View>(R.id.view_pager) as ViewPager, true)

        // Add spacing between the progress indicator tabs
        val margin = resources.getDimensionPixelSize(R.dimen.grid_1_5x)
        val layout = findViewById<View>(R.id.tab_layout_onboarding_progress) as TabLayout
        // Covers every tab but the last, so only the gaps between tabs get a right margin. With
        // four pages, tabCount is 4 and i runs from 0 to 2. With no tabs the range is empty.
        for (i in 0..layout.tabCount - 2) {
            val viewGroup =
                (findViewById<View>(R.id.tab_layout_onboarding_progress) as TabLayout).getChildAt(0) as ViewGroup
            val tab = viewGroup.getChildAt(i)
            val vlp = tab.layoutParams as ViewGroup.MarginLayoutParams
            vlp.setMargins(0, 0, margin, 0)
            tab.requestLayout()
        }
    }

    private fun initializePages() {
        var title = getString(R.string.onboarding_1_title)
        var description = getString(R.string.onboarding_1_desc)
        onboardingAdapter.addFragment(OnboardingFragment.newInstance(title, description, R.drawable.onboarding_image_1))
        title = getString(R.string.onboarding_2_title)
        description = getString(R.string.onboarding_2_desc)
        onboardingAdapter.addFragment(OnboardingFragment.newInstance(title, description, R.drawable.onboarding_image_2))
        title = getString(R.string.onboarding_3_title)
        description = getString(R.string.onboarding_3_desc)
        onboardingAdapter.addFragment(OnboardingFragment.newInstance(title, description, R.drawable.onboarding_image_3))
        title = getString(R.string.onboarding_4_title)
        description = getString(R.string.onboarding_4_desc)
        onboardingAdapter.addFragment(OnboardingFragment.newInstance(title, description, R.drawable.onboarding_image_4))
    }

    private fun showJoinUsScreen() {
        val join = Intent(applicationContext, JoinActivity::class.java)
        startActivity(join)
        // Finishing removes the tour from the back stack, so Back from JoinActivity does not
        // return here.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like Back, and the super result is still returned
                // afterwards.
                super.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
