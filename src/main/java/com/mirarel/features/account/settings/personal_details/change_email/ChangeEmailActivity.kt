/*
 * Shows the change-email screen with a close icon as its up button. On first creation it adds the
 * fragment, reusing any found under its class-name tag.
 */
package com.mirarel.features.account.settings.personal_details.change_email

import android.os.Bundle
import changeemail.ChangeEmailFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class ChangeEmailActivity : GroupBaseActivity() {

    companion object {
        /**
         * It lives in the companion object, so one value is shared by every instance for the life
         * of the process. Nothing in this class reads or sets it.
         */
        var isEmailEdited = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.change_email__screen)
        setToolbarUpEnabled(true)

        supportActionBar?.apply { setHomeAsUpIndicator(R.drawable.ic_close_white) }

        if (savedInstanceState == null) {
            val changeEmailFragment = supportFragmentManager.findFragmentByTag(ChangeEmailFragment::class.java.name)
            replaceFragment(changeEmailFragment ?: ChangeEmailFragment())
        }
    }
}
