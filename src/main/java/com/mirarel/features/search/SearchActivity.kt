/*
 * Hosts the search screen with an up button. It passes the launch intent's extras unchanged to a
 * SearchFragment, which is added only when there is no saved state.
 */
package com.mirarel.features.search

import android.os.Bundle
import com.mirarel.features.home.GroupBaseActivity
import search.SearchFragment

class SearchActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarUpEnabled(true)

        if (savedInstanceState == null) {
            val fragment = SearchFragment().apply {
                arguments = intent.extras
            }
            replaceFragment(fragment)
        }
    }
}
