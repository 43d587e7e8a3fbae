/*
 * Shows the terms and conditions screen in an activity with an up-enabled toolbar and a
 * TermsConditionsFragment.
 */
package com.mirarel.features.support.terms_and_conditions

import android.os.Bundle
import app.terms.TermsConditionsFragment
import com.mirarel.features.home.GroupBaseActivity

class TermsAndConditionsActivity : GroupBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarUpEnabled(true)

        // A null bundle means a first launch, because after recreation the fragment manager has
        // already restored the previous fragment.
        if (savedInstanceState == null) {
            replaceFragment(TermsConditionsFragment())
        }
    }
}
