/*
 * Hosts the first step of creating a new claim. It sets the title, shows a close icon as the up
 * button and, only on a fresh start, installs a NewClaimStep1Fragment that gets the launching
 * intent's extras as its arguments.
 */
package com.mirarel.features.account.claims.create_new.step_1;

import android.os.Bundle;

import com.mirarel.R;

public final class NewClaimStep1Activity extends com.mirarel.features.home.a_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.new_claim_activity_title));
        setToolbarUpEnabled(true);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when no action bar is set, so the close icon is applied
        // only when one exists.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        }

        // When state is restored, the framework brings back the saved fragment, so adding another
        // here would duplicate it.
        if (savedInstanceState == null) {
            NewClaimStep1Fragment newClaimStep1Fragment = new NewClaimStep1Fragment();
            newClaimStep1Fragment.setArguments(getIntent().getExtras());
            replaceFragment(newClaimStep1Fragment);
        }
    }
}
