package com.mirarel.features.sign_join.sign_in

import android.os.Bundle
import app.login2.LoginFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

/**
 * Hosts the sign-in screen. The fragment reads the caller's extras ("screen", "sign_in_*",
 * "TRANSIENT") from this activity's intent to decide where to go after signing in.
 */
class LoginActivity : GroupBaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.sign__screen)
        setToolbarUpEnabled(true)

        // After recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            replaceFragment(LoginFragment())
        }
    }
}
