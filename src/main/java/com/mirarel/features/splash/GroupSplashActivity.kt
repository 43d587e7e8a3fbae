package com.mirarel.features.splash

import android.content.Intent
import android.os.Bundle
import app.prefs.TokenPrefs
import com.mirarel.features.home.BaseDaggerActivity
import com.mirarel.features.main.MainActivity
import com.mirarel.features.sign_join.entry.EntryActivity
import javax.inject.Inject

/** The launcher: a signed-in user goes to the main screen (with the "screen" extra passed on), anyone else to entry. */
class GroupSplashActivity : BaseDaggerActivity() {

    @Inject
    lateinit var tokenStorage: TokenPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = if (tokenStorage.hasValidToken()) {
            Intent(this, MainActivity::class.java).putExtra("screen", intent.getStringExtra("screen"))
        } else {
            Intent(this, EntryActivity::class.java)
        }
        startActivity(next)
        finish()
    }
}
