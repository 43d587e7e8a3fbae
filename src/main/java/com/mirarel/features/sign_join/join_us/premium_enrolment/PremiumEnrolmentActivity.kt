/*
 * Runs a two-step enrolment as pages of a ViewPager2. The adapter gives step one at position 0 and
 * step two otherwise. goToNext moves to the second page, and goToPremium ends the flow with
 * RESULT_OK so the launching screen can tell completion apart. Back steps one page left, and on
 * the first page it is consumed without finishing.
 */
package com.mirarel.features.sign_join.join_us.premium_enrolment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.clicks.PremiumEnrolmentStepOneFragment
import app.clicks.PremiumEnrolmentStepTwoFragment
import app.ui.binding.PremiumEnrolmentActivityBinding
import com.mirarel.features.home.BaseDaggerActivity

class PremiumEnrolmentActivity : BaseDaggerActivity() {

    /**
     * Set in onCreate; binding throws if read before that.
     */
    private var _binding: PremiumEnrolmentActivityBinding? = null
    val binding get() = _binding!!

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = PremiumEnrolmentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 28, content may extend into a display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        binding.viewPager.adapter = EnrolmentPagerAdapter(this)
        binding.viewPager.setPageTransformer(DepthPageTransformer())
    }

    fun goToNext() {
        // Index 1 is the last page, so repeated calls stay there.
        binding.viewPager.setCurrentItem(1, true)
    }

    fun goToPremium() {
        // Only this path sets RESULT_OK; closing any other way keeps the default canceled result.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        // super is never called, so back never finishes the activity from here.
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    inner class EnrolmentPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return if (position == 0)
                PremiumEnrolmentStepOneFragment()
            else
                PremiumEnrolmentStepTwoFragment()
        }
    }

    inner class DepthPageTransformer : ViewPager2.PageTransformer {
        /**
         * position is the page's offset in page widths. A page leaving left is held in place
         * behind the next page: at -0.5 with width 1000, translationX is 500, cancelling the
         * 500-pixel scroll. A page in (0,1] slides normally on top, and pages beyond 1 keep their
         * last values.
         */
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width

            when {
                position <= 0 -> {
                    view.translationX = -position * pageWidth
                    view.translationZ = -1f
                }
                position <= 1 -> {
                    view.translationX = 0f
                    view.translationZ = 0f
                }
            }
        }
    }
}
