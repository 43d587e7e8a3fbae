/*
 * Shows the change-name screen with a close icon as its up button. On first creation it hands the
 * launching intent's extras to the fragment as its arguments.
 */
package com.mirarel.features.account.settings.personal_details.change_name

import android.os.Bundle
import app.changename.ChangeNameFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class ChangeNameActivity : GroupBaseActivity() {

    companion object {
        /**
         * Keys under which a caller can put the current first and last name into the launching
         * intent.
         */
        const val EXTRA_ACCOUNT_FIRST_NAME = "EXTRA_ACCOUNT_FIRST_NAME"
        const val EXTRA_ACCOUNT_LAST_NAME = "EXTRA_ACCOUNT_LAST_NAME"
        var isNameEdited = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.change_name__screen)
        setToolbarUpEnabled(true)

        supportActionBar?.apply { setHomeAsUpIndicator(R.drawable.ic_close_white) }

        if (savedInstanceState == null) {
            val changeNameFragment = supportFragmentManager.findFragmentByTag(ChangeNameFragment::class.java.name)
                ?: ChangeNameFragment()

            // This is null when the intent has no extras. A fragment reused through the tag lookup
            // also has its arguments replaced here.
            changeNameFragment.arguments = intent.extras

            replaceFragment(changeNameFragment)
        }
    }
}
