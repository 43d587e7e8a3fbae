/*
 * Shows the personal details screen with a close icon in place of the up arrow. On first creation
 * it adds the fragment, reusing one found under its class-name tag.
 */
package com.mirarel.features.account.settings.personal_details

import android.os.Bundle
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity
import app.personaldetails.PersonalDetailsFragment

class PersonalDetailsActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.personal_details__screen)
        setToolbarUpEnabled(true)

        supportActionBar?.apply { setHomeAsUpIndicator(R.drawable.ic_close_white) }

        // On recreation the fragment manager restores its own fragments, so adding another here is
        // skipped.
        if (savedInstanceState == null) {
            val personalDetailsFragment = supportFragmentManager.findFragmentByTag(PersonalDetailsFragment::class.java.name)
            replaceFragment(personalDetailsFragment ?: PersonalDetailsFragment())
        }
    }
}
