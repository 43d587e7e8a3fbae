/*
 * Hosts EntryFragment with a close icon in the toolbar. The toolbar home item and the back key
 * both lead to the group home screen rather than to the previous activity. The fragment is added
 * only on first creation, because after a recreation the fragment manager restores it.
 */
package com.mirarel.features.sign_join.entry;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.mirarel.R;
import com.mirarel.features.home.BaseActivity;
import com.mirarel.features.home.GroupHomeActivity;

public final class NewUserEntryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarUpEnabled(true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        }
        if (savedInstanceState == null) {
            replaceFragment(new EntryFragment());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Three ids are accepted so the home item matches whichever id the toolbar reports for it.
        if (itemId == android.R.id.home || itemId == R.id.home || itemId == R.id.homeAsUp) {
            goToTheHomeScreen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clear up the activities and go to the home screen.
     */
    private void goToTheHomeScreen() {
        // FLAG_ACTIVITY_CLEAR_TOP pops any activities above an existing GroupHomeActivity, and
        // finish closes this activity in either case.
        startActivity(new Intent(this, GroupHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onBackPressed() {
        goToTheHomeScreen();
    }
}
