/*
 * Binds the preferences fragment's label and switch from its inflated layout, on top of the base
 * loading-and-error bindings, and sends debounced taps on the switch to onSwitchClicked. The
 * constructor must run before the fields are used, and unbind undoes it once, in reverse order.
 */
package com.mirarel.features.account.settings.marketing_preferences;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class ManagePreferencesFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private ManagePreferencesFragment target;

  /**
   * Kept so unbind can detach the click listener from the switch. The listener captures the
   * fragment, so while it stays attached the view keeps the fragment reachable.
   */
  private View view7f080217;

  public ManagePreferencesFragment_ViewBinding(final ManagePreferencesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.marketingEmails = Utils.findRequiredViewAsType(source, R.id.marketing_emails_label, "field 'marketingEmails'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler. If the id is missing from the
    // layout, the quoted text appears in the error.
    view = Utils.findRequiredView(source, R.id.marketing_switch, "field 'marketingSwitch' and method 'onSwitchClicked'");
    target.marketingSwitch = Utils.castView(view, R.id.marketing_switch, "field 'marketingSwitch'", Switch.class);
    view7f080217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ManagePreferencesFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketingEmails = null;
    target.marketingSwitch = null;

    view7f080217.setOnClickListener(null);
    view7f080217 = null;

    super.unbind();
  }
}
