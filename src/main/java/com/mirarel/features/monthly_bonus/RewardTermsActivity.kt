/*
 * Presents reward terms in a TermsTabFragment that receives the intent extras. The screen slides
 * down in on open and down out on finish, uses a close icon as its up button, and takes its
 * toolbar title from the ACTION_BAR_TITLE extra.
 */
package com.mirarel.features.monthly_bonus

import android.os.Bundle
import app.terms.TermsTabFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class RewardTermsActivity : GroupBaseActivity() {

    companion object {
        const val ACTION_BAR_TITLE = "action_bar_title"
    }

    override fun finish() {
        super.finish()
        // The exit animation is set right after finish() so the closing uses the slide-out instead
        // of the default transition.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_down, R.anim.no_anim)
        setToolbarUpEnabled(true)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)

        // The title becomes null when the intent has no extras or lacks this key.
        supportActionBar?.title = intent?.extras?.getString(ACTION_BAR_TITLE)


        if (savedInstanceState == null) {
            replaceFragment(TermsTabFragment().apply {
                arguments = intent?.extras
            })
        }
    }
}
