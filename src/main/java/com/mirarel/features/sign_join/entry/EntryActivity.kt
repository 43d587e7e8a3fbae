package com.mirarel.features.sign_join.entry

import android.os.Bundle
import app.injection.members.EntryFragment
import com.mirarel.features.home.GroupBaseActivity

class EntryActivity : GroupBaseActivity() {

    /**
     * Intent extra key; when present, the join and terms screens show a close icon as the up indicator.
     */
    companion object {
        const val TRANSIENT = "TRANSIENT"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation. After recreation the restored fragment is kept, and
        // replacing it would discard its state.
        if (savedInstanceState == null) {
            replaceFragment(EntryFragment())
        }
    }
}
