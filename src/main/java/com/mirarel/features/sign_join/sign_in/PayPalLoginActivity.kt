package com.mirarel.features.sign_join.sign_in

import android.os.Bundle
import app.login2.PayPalLoginFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

/**
 * Hosts PayPal's sign-in page. The fragment sets this activity's result: RESULT_OK with
 * "access_token", or RESULT_CANCELED with "pay_pal_failure_msg".
 */
class PayPalLoginActivity : GroupBaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.sign__paypal_screen)
        setToolbarUpEnabled(true)

        if (savedInstanceState == null) {
            replaceFragment(PayPalLoginFragment())
        }
    }
}
