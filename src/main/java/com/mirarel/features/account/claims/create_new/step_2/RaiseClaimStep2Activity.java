/*
 * Hosts step two of raising a claim. Callers build the start intent through the static Companion,
 * which stores the merchant id, claim type and merchant name as extras. On first creation only,
 * onCreate then puts a RaiseClaimStep2Fragment into R.id.container with those extras as its
 * arguments.
 */
package com.mirarel.features.account.claims.create_new.step_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mirarel.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RaiseClaimStep2Activity extends com.mirarel.features.home.a_2 {

    public static final String EXTRA_MERCHANT_ID = "EXTRA_MERCHANT_ID";
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_MERCHANT_NAME = "EXTRA_MERCHANT_NAME";

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        /**
         * The Intrinsics checks throw if context, type or merchantName is null. For example, a
         * merchantId of 42 is stored as a long extra under EXTRA_MERCHANT_ID, so it must be read
         * back as a long.
         */
        public final Intent getStartIntent(Context pContext, long merchantId, String claimType, String merchantName) {
            Intrinsics.checkParameterIsNotNull(pContext, "context");
            Intrinsics.checkParameterIsNotNull(claimType, "type");
            Intrinsics.checkParameterIsNotNull(merchantName, "merchantName");

            Intent intent = new Intent(pContext, RaiseClaimStep2Activity.class);
            intent.putExtra(RaiseClaimStep2Activity.EXTRA_MERCHANT_ID, merchantId);
            intent.putExtra(RaiseClaimStep2Activity.EXTRA_TYPE, claimType);
            intent.putExtra(RaiseClaimStep2Activity.EXTRA_MERCHANT_NAME, merchantName);
            return intent;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.new_claim_activity_title));
        setToolbarUpEnabled(true);

        // After recreation the fragment manager restores the fragment it already held, so adding
        // one again would stack a duplicate.
        if (savedInstanceState == null){
            loadTheFragment();
        }
    }

    private void loadTheFragment(){

        Fragment fragment;

        // The tag searched here is the same class name that replace uses below. Only a newly
        // created fragment gets the intent extras as its arguments; a found one keeps its own.
        fragment = getSupportFragmentManager().findFragmentByTag(RaiseClaimStep2Fragment.class.getName());
        if(fragment == null){
            fragment = new RaiseClaimStep2Fragment();
            ((RaiseClaimStep2Fragment)fragment).setArguments(getIntent().getExtras());
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment, fragment.getClass().getName());
        // commit schedules the transaction to run later on the main thread, not at once.
        ft.commit();
    }
}
