/*
 * Connects the fragment's seven view fields to views found by id in the inflated layout, and
 * clears them again when unbound. The constructor fills every field at once, and unbind may run
 * only once per binding.
 */
package com.mirarel.features.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class TermsUpdateRegisteredUsersFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private TermsUpdateRegisteredUsersFragment target;

    @UiThread
    public TermsUpdateRegisteredUsersFragment_ViewBinding(TermsUpdateRegisteredUsersFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class; the quoted text names the field in that message.
        target.termsAndConditionsError = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_error, "field 'termsAndConditionsError'", TextView.class);
        target.termsAndConditionsCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_check_box, "field 'termsAndConditionsCheckBox'", CheckBox.class);
        target.termsAndConditionsTextView = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_text_view, "field 'termsAndConditionsTextView'", TextView.class);
        target.mJoinButton = Utils.findRequiredViewAsType(source, R.id.join_button_enabled, "field 'mJoinButton'", Button.class);
        target.marketingConsentTextView = Utils.findRequiredViewAsType(source, R.id.marketing_consent_text_view, "field 'marketingConsentTextView'", TextView.class);
        target.mJoinButtonDisabled = Utils.findRequiredViewAsType(source, R.id.join_button_disabled, "field 'mJoinButtonDisabled'", Button.class);
        target.marketingConsentsCheckBox = Utils.findRequiredViewAsType(source, R.id.marketing_consent_check_box, "field 'marketingConsentsCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        TermsUpdateRegisteredUsersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call throws instead of nulling the fields of a
        // fragment that may have been bound again.
        this.target = null;

        // Nulling the fields drops the fragment's references to views that are being destroyed.
        target.termsAndConditionsError = null;
        target.termsAndConditionsCheckBox = null;
        target.termsAndConditionsTextView = null;
        target.mJoinButton = null;
        target.marketingConsentTextView = null;
        target.mJoinButtonDisabled = null;
        target.marketingConsentsCheckBox = null;
    }
}
