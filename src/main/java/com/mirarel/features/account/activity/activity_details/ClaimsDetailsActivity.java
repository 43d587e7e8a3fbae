/*
 * Screen that hosts a ClaimsDetailsFragment under an up-enabled toolbar and a claims-details
 * title, passing the launching intent's extras to the fragment as its arguments. The fragment is
 * created only on a first start, not when state is restored.
 */
package com.mirarel.features.account.activity.activity_details;

import android.os.Bundle;

import com.mirarel.R;

public final class ClaimsDetailsActivity extends com.mirarel.features.home.a_2 {

    /**
     * Extra key for the claim being shown; the Companion getter returns the same value.
     */
    static String EXTRA_CLAIM = "EXTRA_CLAIM";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarUpEnabled(true);
        setTitle(getString(R.string.analytics_label_claims_details));

        // On recreation savedInstanceState is non-null, and adding a new fragment here would
        // duplicate the restored one.
        if (savedInstanceState == null) {
            ClaimsDetailsFragment fragment = new ClaimsDetailsFragment();
            // All intent extras, including the EXTRA_CLAIM entry, become the fragment's arguments
            // unchanged.
            fragment.setArguments(getIntent().getExtras());
            replaceFragment(fragment);
        }
    }

    public static final class Companion {
        private Companion() {

        }

        public final String getEXTRA_CLAIM() {
            return ClaimsDetailsActivity.EXTRA_CLAIM;
        }
    }

    /**
     * Single shared Companion instance; its constructor is private, so this is the only way to
     * reach getEXTRA_CLAIM().
     */
    public final static Companion Companion = new Companion();
}
