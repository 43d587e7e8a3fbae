/*
 * Binds the claim form, submit button, loading spinner and terms button of step 5 onto
 * NewClaimStep5Fragment, and routes terms-button clicks to showTermsAndConditions. Unlike the
 * other step bindings, it keeps its own reference to the clicked view. That reference lets unbind
 * remove the listener as well as null the fields.
 */
package com.mirarel.features.account.claims.create_new.step_5;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class NewClaimStep5Fragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can remove the click listener; it is the same object stored in textTerms.
   */
  private View buttonTermsAndCondView;
  
  private NewClaimStep5Fragment target;
  
  public NewClaimStep5Fragment_ViewBinding(final NewClaimStep5Fragment target, View paramView) {
    this.target = target;
    target.claimFormView = Utils.findRequiredViewAsType(paramView, R.id.layout_raise_claim_form, "field 'claimFormView'", RaiseClaimForm.class);
    target.submitBtn = Utils.findRequiredViewAsType(paramView, R.id.submitBtn, "field 'submitBtn'", TextView.class);
    target.loadingView = Utils.findRequiredView(paramView, R.id.spinner_loading, "field 'loadingView'");
    // The view is fetched once as a plain View and then cast for the field, so one lookup serves
    // both the field and the listener.
    View view = Utils.findRequiredView(paramView, R.id.button_terms_and_cond, "field 'textTerms' and method 'showTermsAndConditions'");
    target.textTerms = Utils.castView(view, R.id.button_terms_and_cond, "field 'textTerms'", TextView.class);
    buttonTermsAndCondView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls showTermsAndConditions once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View param1View) {
            target.showTermsAndConditions();
          }
        });
  }
  
  public void unbind() {
    NewClaimStep5Fragment newClaimStep5Fragment = target;
    if (newClaimStep5Fragment != null) {
      target = null;
      newClaimStep5Fragment.claimFormView = null;
      newClaimStep5Fragment.submitBtn = null;
      newClaimStep5Fragment.loadingView = null;
      newClaimStep5Fragment.textTerms = null;
      // Removing the listener drops the anonymous class's reference to the fragment, which the
      // view would otherwise keep alive.
      buttonTermsAndCondView.setOnClickListener(null);
      buttonTermsAndCondView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
