/*
 * Shows the change-password screen with a close icon as its up button. On first creation it adds
 * the fragment, reusing any found under its class-name tag.
 */
package com.mirarel.features.account.settings.personal_details.change_password

import android.os.Bundle
import app.changepassword.ChangePasswordFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class ChangePasswordActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.change_password__screen)
        supportActionBar?.apply { setHomeAsUpIndicator(R.drawable.ic_close_white) }
        setToolbarUpEnabled(true)

        // When state is restored, the fragment manager brings the fragment back itself, so none is
        // added here.
        if (savedInstanceState == null) {
            val changePasswordFragment = supportFragmentManager.findFragmentByTag(ChangePasswordFragment::class.java.name)
            replaceFragment(changePasswordFragment ?: ChangePasswordFragment())
        }
    }
}
