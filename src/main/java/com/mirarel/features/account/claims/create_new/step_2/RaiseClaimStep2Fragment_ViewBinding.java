/*
 * Connects a RaiseClaimStep2Fragment to its layout: the constructor assigns six view fields from
 * the source view and makes the terms-and-conditions button call showTermsAndConditions. That
 * button is kept in view7f0800a9 so unbind can detach its listener. Because unbind nulls target
 * first, a second call throws IllegalStateException.
 */
package com.mirarel.features.account.claims.create_new.step_2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

public final class RaiseClaimStep2Fragment_ViewBinding implements Unbinder {
    private RaiseClaimStep2Fragment target;

    private View view7f0800a9;

    public RaiseClaimStep2Fragment_ViewBinding(final RaiseClaimStep2Fragment target, View source) {
        this.target = target;

        target.selectTransactionView = Utils.findRequiredViewAsType(source, R.id.form_item_select_transaction, "field 'selectTransactionView'", TextInputLayout.class);
        target.selectCashbackRateView = Utils.findRequiredViewAsType(source, R.id.form_item_select_cashback_rate, "field 'selectCashbackRateView'", TextInputLayout.class);
        target.claimFormView = Utils.findRequiredViewAsType(source, R.id.layout_raise_claim_form, "field 'claimFormView'", RaiseClaimForm.class);
        // These three are looked up as plain View, with no type check or cast.
        target.actionButtonsLayout = Utils.findRequiredView(source, R.id.layout_action_buttons, "field 'actionButtonsLayout'");
        target.buttonSubmitClaim = Utils.findRequiredView(source, R.id.button_submit_claim, "field 'buttonSubmitClaim'");
        target.loadingView = Utils.findRequiredView(source, R.id.spinner_loading, "field 'loadingView'");
        View view = Utils.findRequiredView(source, R.id.button_terms_and_cond, "method 'showTermsAndConditions'");
        view7f0800a9 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts after a handled click, so a quick double tap calls
        // showTermsAndConditions once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showTermsAndConditions();
            }
        });
    }

    @Override
    public void unbind() {
        RaiseClaimStep2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectTransactionView = null;
        target.selectCashbackRateView = null;
        target.claimFormView = null;
        target.actionButtonsLayout = null;
        target.buttonSubmitClaim = null;
        target.loadingView = null;

        // Removing the listener before dropping the reference stops the button from calling into
        // the fragment after unbind.
        view7f0800a9.setOnClickListener(null);
        view7f0800a9 = null;
    }
}
