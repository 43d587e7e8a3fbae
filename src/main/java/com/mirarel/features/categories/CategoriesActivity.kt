package com.mirarel.features.categories

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.categories.CategoriesFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class CategoriesActivity : GroupBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.categories__screen)

        setToolbarUpEnabled(true)
        // Don't load the initial Fragment if the Activity is being re-created from a previous save state
        if (savedInstanceState == null) {
            // Runs only on first launch, because after recreation the fragment manager restores
            // the existing fragment.
            val categoriesFragment = CategoriesFragment()
            // lastly, pass the intent extras to the fragment
            categoriesFragment.arguments = intent.extras
            replaceFragment(categoriesFragment)
        }
    }

    companion object {
        /**
         * No extras are added here, so the fragment receives null arguments.
         */
        fun start(context: Activity) {
            val intent = Intent(context, CategoriesActivity::class.java)
            context.startActivity(intent)
        }
    }
}
