/*
 * Shows the terms-update fragment for one document flag, with the same blue background and
 * transient close icon as the join screen. start takes any string, and POLICY and TERMS are the
 * two values defined here. Unlike its sibling activities, it copies only the flag into the
 * fragment's arguments, not every extra.
 */
package com.mirarel.features.sign_join.join_us

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.consent.TermsUpdateFragment
import androidx.core.content.ContextCompat
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity
import com.mirarel.features.sign_join.entry.EntryActivity

class TermsUpdateActivity : GroupBaseActivity() {

    companion object {
        const val FLAG_KEY = "flag_key"
        const val POLICY = "privacy_policy"
        const val TERMS = "account_holder_agreement"

        /**
         * Never sets TRANSIENT, so the close icon appears only when a caller builds the intent
         * itself.
         */
        fun start(context: Context, flag: String) {
            val intent = Intent(context, TermsUpdateActivity::class.java)
            intent.putExtra(FLAG_KEY, flag)
            context.startActivity(intent)
        }
    }

    private fun setupToolbar() {
        setToolbarUpEnabled(true)
        val isTransient = intent.hasExtra(EntryActivity.TRANSIENT)
        if (isTransient) {
            this.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
        }

        val background = findViewById<View>(R.id.layout_root)!!
        val color = ContextCompat.getColor(this, R.color.primary_blue)
        background.setBackgroundColor(color)
        background.fitsSystemWindows = true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        if (savedInstanceState == null) {
            replaceFragment(TermsUpdateFragment().apply {
                // If FLAG_KEY was absent, the fragment still receives the key, mapped to null.
                arguments = Bundle().apply { putString(FLAG_KEY, intent.getStringExtra(FLAG_KEY)) }
            })
        }
    }
}
