/*
 * Sets EntryFragment's two button fields from its inflated layout and clears them again on unbind.
 * The constructor throws through Utils.findRequiredViewAsType if either id is missing or names a
 * view that is not a Button.
 */
package com.mirarel.features.sign_join.entry;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class EntryFragment_ViewBinding implements Unbinder {
  private EntryFragment target;

  public EntryFragment_ViewBinding(EntryFragment target, View source) {
    this.target = target;

    target.mJoinButton = Utils.findRequiredViewAsType(source, R.id.join_button, "field 'mJoinButton'", Button.class);
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'mLoginButton'", Button.class);
  }

  @Override
  public void unbind() {
    EntryFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJoinButton = null;
    target.mLoginButton = null;
  }
}
