/*
 * Inflates a single text view and fills it with gift card instructions. The text is read from the
 * hosting activity's intent extra, under the key defined by the withdraw-funds fragment's
 * companion. Inside onCreateView, ButterKnife binds the field first, then dependency injection
 * runs, the text is set and a screen view is reported to analytics. The getter and setter enforce
 * that the field is non-null.
 */
package com.mirarel.features.account.withdraw_balance.cash_out_partner.cash_out_giftcard_usage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d.a.Analytics;
import com.d.a.ScreenHit;
import com.mirarel.R;
import com.mirarel.features.account.withdraw_balance.cash_out_partner.WithdrawCashoutFundsFragment;

import dagger.android.support.AndroidSupportInjection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple fragment which displays instructions on how to use a gift card.
 */
public final class CashOutGiftCardUsageFragment extends Fragment {

  /**
   * Assigned by the generated binding during onCreateView, and public so that class can write to
   * it.
   */
  @BindView(R.id.gift_card_usage_text_view)
  public TextView mGiftCardUsageTextView;

  /**
   * Throws if read before onCreateView has bound the view, or after the binding has cleared it.
   */
  public final TextView getMGiftCardUsageTextView() {
    TextView mGiftCardUsageTextView = this.mGiftCardUsageTextView;
    if (mGiftCardUsageTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mGiftCardUsageTextView");
    }
    return mGiftCardUsageTextView;
  }

  public final void setMGiftCardUsageTextView(TextView mGiftCardUsageTextView) {
    // Rejects null, so the field can only be cleared through the binding's unbind.
    Intrinsics.checkParameterIsNotNull(mGiftCardUsageTextView, "<set-?>");
    this.mGiftCardUsageTextView = mGiftCardUsageTextView;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_cashout_usage, container, false);
    // Must run before mGiftCardUsageTextView is used below, otherwise the field is still null.
    ButterKnife.bind(this, view);
    AndroidSupportInjection.inject(this);

    // Stays null if there is no host activity, no intent, or no such extra. TextView treats null
    // text as empty, so the view is then blank.
    String instructions = null;
    FragmentActivity activity = getActivity();
    if (activity != null) {
      Intent intent = activity.getIntent();
      if (intent != null) {
        instructions = intent.getStringExtra(WithdrawCashoutFundsFragment.Companion.getEXTRA_GIFT_CARD_USE());
      }
    }

    mGiftCardUsageTextView.setText(instructions);

    // Reports the screen under the same title string the activity shows in its toolbar.
    ScreenHit screenHit = new ScreenHit();
    Analytics.with(getActivity())
        .screen(getString(R.string.cashout_gift_card_usage_activity), screenHit);

    return view;
  }
}
