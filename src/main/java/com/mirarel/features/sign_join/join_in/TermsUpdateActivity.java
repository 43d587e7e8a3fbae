/*
 * Shows TermsUpdateFragment for one document chosen by a string flag. Callers start the activity
 * through Companion.start, which puts the flag in the intent under FLAG_KEY. onCreate copies that
 * flag into the fragment's arguments, and the fragment gives it to its presenter. The toolbar gets
 * the terms-update title, the primary background, and a close icon when the intent carries
 * EntryActivity.TRANSIENT.
 */
package com.mirarel.features.sign_join.join_in;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.mirarel.R;
import com.mirarel.features.home.BaseActivity;
import com.mirarel.features.sign_join.entry.EntryActivity;

public final class TermsUpdateActivity extends BaseActivity {

    /**
     * The same key names the intent extra and the fragment argument, so one string links both
     * hops.
     */
    public static final String FLAG_KEY = "flag_key";
    /**
     * POLICY and TERMS are flag values a caller may pass to start. The flag is forwarded as given
     * and is not checked against them.
     */
    public static final String POLICY = "privacy_policy";
    public static final String TERMS = "account_holder_agreement";
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public final void start(Context context, String flag) {

            Intent intent = new Intent(context, TermsUpdateActivity.class);
            // Whatever flag is given, including null, is stored under FLAG_KEY and read back in
            // onCreate.
            intent.putExtra(FLAG_KEY, flag);
            context.startActivity(intent);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.terms_update));

        setupToolbar();

        if (savedInstanceState == null) {
            //if activity is newly created it is required to replace Fragment
            TermsUpdateFragment termsUpdateFragment = new TermsUpdateFragment();
            Bundle bundle = new Bundle();
            // A missing extra gives null, which the fragment passes on to its presenter unchanged.
            bundle.putString(FLAG_KEY, getIntent().getStringExtra(FLAG_KEY));
            termsUpdateFragment.setArguments(bundle);
            replaceFragment(termsUpdateFragment);
        }
    }

    private void setupToolbar() {
        setToolbarUpEnabled(true);

        if (getIntent().hasExtra(EntryActivity.TRANSIENT)) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
            }
        }

        // This repeats the title set in onCreate with the same string.
        setTitle(getString(R.string.terms_update));
        View layoutRoot = findViewById(R.id.layout_root);
        layoutRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.primary));
        layoutRoot.setFitsSystemWindows(true);
    }

}
