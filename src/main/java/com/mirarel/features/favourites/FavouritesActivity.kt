/*
 * Shows the favourites screen inside the shared toolbar shell. start opens it from another
 * activity, and onCreate sets the title and Up button. On a fresh create only, it places a
 * FavouritesFragment in the container.
 */
package com.mirarel.features.favourites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.favourites.FavouritesFragment
import com.mirarel.R
import com.mirarel.features.home.GroupBaseActivity

class FavouritesActivity : GroupBaseActivity() {

    companion object {
        const val SIGN_IN_FROM_FAVOURITES = "sign_in_favourites"

        fun start(context: Activity) {
            val intent = Intent(context, FavouritesActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.favourites__screen)
        setToolbarUpEnabled(true)

        if (savedInstanceState == null) {
            val fragment: Fragment = FavouritesFragment()
            // The launching intent's extras, or null, become the fragment's arguments, so the
            // caller's values reach the fragment unchanged.
            fragment.arguments = intent.extras
            replaceFragment(fragment)
        }
    }
}
