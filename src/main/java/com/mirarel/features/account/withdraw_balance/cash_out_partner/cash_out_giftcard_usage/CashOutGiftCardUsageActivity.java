/*
 * Hosts the gift card usage fragment under a titled toolbar with the up arrow enabled. On a fresh
 * start it reuses a fragment found under its class-name tag, or creates one. It passes the
 * launching intent's extras to that fragment as arguments before handing it to replaceFragment.
 */
package com.mirarel.features.account.withdraw_balance.cash_out_partner.cash_out_giftcard_usage;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mirarel.R;
import com.mirarel.features.home.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CashOutGiftCardUsageActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(getString(R.string.cashout_gift_card_usage_activity));
    setToolbarUpEnabled(true);
    // Skipped on recreation, since the fragment manager restores the existing fragment from saved
    // state. Without this check a duplicate fragment would be added.
    if (savedInstanceState == null) {
      Fragment fragment = getSupportFragmentManager().findFragmentByTag(CashOutGiftCardUsageFragment.class.getName());
      if (fragment == null) {
        fragment = new CashOutGiftCardUsageFragment();
      }
      Intent intent = getIntent();
      // Throws if the activity has no intent, before the extras are read.
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      fragment.setArguments(intent.getExtras());
      replaceFragment(fragment);
    }
  }
}
