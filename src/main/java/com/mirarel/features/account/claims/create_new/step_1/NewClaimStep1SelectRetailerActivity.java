/*
 * Hosts the retailer picker for the first claim step with an up button. Only on a fresh start does
 * it install a NewClaimStep1SelectRetailerFragment, passing on the intent's extras as that
 * fragment's arguments.
 */
package com.mirarel.features.account.claims.create_new.step_1;

import android.os.Bundle;

import com.mirarel.R;

public final class NewClaimStep1SelectRetailerActivity extends com.mirarel.features.home.a_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.select_retailer_activity));
        setToolbarUpEnabled(true);

        if (savedInstanceState == null) {
            NewClaimStep1SelectRetailerFragment selectRetailerFragment = new NewClaimStep1SelectRetailerFragment();
            selectRetailerFragment.setArguments(getIntent().getExtras());
            replaceFragment(selectRetailerFragment);
        }
    }
}
