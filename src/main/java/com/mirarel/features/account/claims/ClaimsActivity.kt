/*
 * Hosts ClaimsFragment on the first creation and forwards the intent extras to it as arguments.
 */
package com.mirarel.features.account.claims

import android.os.Bundle
import claims.ClaimsFragment
import com.mirarel.features.home.GroupBaseActivity

class ClaimsActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null == savedInstanceState) {
            val claims = ClaimsFragment()
            // The fragment receives every extra from the launching intent unchanged.
            claims.arguments = intent.extras
            replaceFragment(claims)
        }
    }
}
