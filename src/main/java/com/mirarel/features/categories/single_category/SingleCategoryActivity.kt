package com.mirarel.features.categories.single_category

import android.os.Bundle
import app.categories.viewmodel.SingleCategoryFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class SingleCategoryActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.category__screen)

        setToolbarUpEnabled(true)

        // A category name from the caller overrides the generic title set above.
        if (intent.hasExtra(EXTRA_CATEGORY_NAME)) {
            title = intent.getStringExtra(EXTRA_CATEGORY_NAME)
        }

        // Don't load the initial Fragment if the Activity is being re-created from a previous save
        // state
        if (savedInstanceState == null) {
            val singleCategoryFragment = SingleCategoryFragment()
            // lastly, pass the intent extras to the fragment
            singleCategoryFragment.arguments = intent.extras
            replaceFragment(singleCategoryFragment)
        }
    }

    companion object {
        /**
         * Not read here. It reaches the fragment with the rest of the extras.
         */
        const val EXTRA_CATEGORY_URL_NAME = "EXTRA_CATEGORY_URL_NAME"
        const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
    }
}
