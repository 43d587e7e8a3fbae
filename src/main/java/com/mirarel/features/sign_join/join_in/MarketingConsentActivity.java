/*
 * Hosts MarketingConsentFragment under a toolbar titled for marketing consent, on the primary
 * colour background. The up icon becomes a close icon when the launching intent carries
 * EntryActivity.TRANSIENT. The fragment is added only on first creation.
 */
package com.mirarel.features.sign_join.join_in;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.mirarel.R;
import com.mirarel.features.home.BaseActivity;
import com.mirarel.features.sign_join.entry.EntryActivity;

public final class MarketingConsentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // setupToolbar sets the same title string again, so removing either call leaves the title
        // as it is.
        setTitle(getString(R.string.marketing_consent));

        setupToolbar();

        if (savedInstanceState == null) {
            replaceFragment(new MarketingConsentFragment());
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

        setTitle(getString(R.string.marketing_consent));
        // If the content view lacks layout_root, findViewById returns null and the next line
        // throws.
        View layoutRoot = findViewById(R.id.layout_root);
        layoutRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.primary));
        layoutRoot.setFitsSystemWindows(true);
    }
}
