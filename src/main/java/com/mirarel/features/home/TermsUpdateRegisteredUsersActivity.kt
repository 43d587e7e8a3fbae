/*
 * Shows TermsUpdateFragment in the shared shell. start launches it from any Context, and onCreate
 * adds the fragment only on first creation. Back presses are swallowed.
 */
package com.mirarel.features.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.home.TermsUpdateFragment

class TermsUpdateRegisteredUsersActivity : GroupBaseActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TermsUpdateRegisteredUsersActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            replaceFragment(TermsUpdateFragment())
        }
    }

    /**
     * The empty body skips super, so back does nothing. Because onSupportNavigateUp calls
     * onBackPressed, Up does nothing here either.
     */
    override fun onBackPressed() {
        // Disable back
    }
}
