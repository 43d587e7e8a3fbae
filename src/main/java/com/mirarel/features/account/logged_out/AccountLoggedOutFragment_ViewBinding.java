/*
 * Binds the sign-in button and join text of the logged-out account layout into
 * AccountLoggedOutFragment and clears them on unbind. The ButterKnife.bind call in that fragment's
 * onCreateView fills the fields through this class, so the ids here must match the fields'
 * @BindView ids.
 */
package com.mirarel.features.account.logged_out;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class AccountLoggedOutFragment_ViewBinding implements Unbinder {
  private AccountLoggedOutFragment target;
  
  public AccountLoggedOutFragment_ViewBinding(AccountLoggedOutFragment paramAccountLoggedOutFragment, View paramView) {
    target = paramAccountLoggedOutFragment;
    paramAccountLoggedOutFragment.signInButton = Utils.findRequiredViewAsType(paramView, R.id.sign_in_button, "field 'signInButton'", Button.class);
    paramAccountLoggedOutFragment.joinUs = Utils.findRequiredViewAsType(paramView, R.id.account_logged_out_join_us, "field 'joinUs'", TextView.class);
  }
  
  public void unbind() {
    AccountLoggedOutFragment accountLoggedOutFragment = target;
    if (accountLoggedOutFragment != null) {
      // After this, a second unbind throws below, and the fragment's getters throw on the nulled
      // fields.
      target = null;
      accountLoggedOutFragment.signInButton = null;
      accountLoggedOutFragment.joinUs = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
