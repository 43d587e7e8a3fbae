/*
 * Shows the password-reset screen with a title and up button, then on first creation adds the
 * reset fragment with the launching intent's extras as its arguments.
 */
package com.mirarel.features.sign_join.forgotten_password

import android.os.Bundle
import app.auth.recovery.ForgottenPasswordFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class GroupForgottenPasswordActivity : GroupBaseActivity() {

    private fun loadFragment() {
        val fragment = ForgottenPasswordFragment().apply { arguments = getIntent().extras }
        replaceFragment(fragment)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.reset_password__screen)
        setToolbarUpEnabled(true)

        // Skipped on recreation so the restored fragment is kept.
        if (savedInstanceState == null) {
            loadFragment()
        }
    }
}
