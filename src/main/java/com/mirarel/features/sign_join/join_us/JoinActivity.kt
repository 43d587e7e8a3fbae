/*
 * Hosts the join fragment on a blue root background and passes every launch extra to it. The
 * toolbar shows a close icon instead of the up arrow when the TRANSIENT extra is present.
 */
package com.mirarel.features.sign_join.join_us

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity
import com.mirarel.features.sign_join.entry.EntryActivity

class JoinActivity : GroupBaseActivity() {

    private fun setupToolbar() {
        setToolbarUpEnabled(true)
        // Only the key's presence counts; its value, even false or null, is ignored.
        val isTransient = intent.hasExtra(EntryActivity.TRANSIENT)
        if (isTransient) {
            this.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
        }

        title = getString(R.string.join__screen)

        // Needs a content view containing layout_root to be set already, or the !! throws.
        val background = findViewById<View>(R.id.layout_root)!!
        val color = ContextCompat.getColor(this, R.color.primary_blue)
        background.setBackgroundColor(color)
        background.fitsSystemWindows = true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        if (savedInstanceState == null) {
            replaceFragment(JoinUsFragment().apply { arguments = intent.extras })
        }
    }
}
