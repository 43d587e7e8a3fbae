/*
 * Wires a LoginFragment to its inflated layout. The constructor looks up each required view under
 * the source view, casts it and stores it in a fragment field. It also attaches a debounced click
 * listener to the Facebook button that calls facebookClicked. unbind clears those fields and
 * detaches the listener, and it works only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.mirarel.features.sign_join.sign_in;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

public final class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LoginFragment target;

  /**
   * Keeps the Facebook button so unbind can remove the click listener set on it.
   */
  private View view7f080167;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.usernameInputLayout = Utils.findRequiredViewAsType(source, R.id.username_input_layout, "field 'usernameInputLayout'", TextInputLayout.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.signin_button, "field 'loginButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.forgottenTextView = Utils.findRequiredViewAsType(source, R.id.login_forgotten_button, "field 'forgottenTextView'", TextView.class);
    // The Facebook button is both a field and a click target, so it is looked up once as a plain
    // View and cast separately, and the same reference receives the listener.
    view = Utils.findRequiredView(source, R.id.facebook_button, "field 'facebookButton' and method 'facebookClicked'");
    target.facebookButton = Utils.castView(view, R.id.facebook_button, "field 'facebookButton'", LoginButton.class);
    view7f080167 = view;
    // The listener captures the final target, so the view keeps a reference to the fragment until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.facebookClicked();
      }
    });
    target.fakeFacebookButton = Utils.findRequiredViewAsType(source, R.id.fake_facebook_button, "field 'fakeFacebookButton'", ImageButton.class);
    target.paypalButton = Utils.findRequiredViewAsType(source, R.id.paypal_button, "field 'paypalButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A null target means unbind already ran; target is cleared before the fragment fields, so any
    // later call fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameInputLayout = null;
    target.passwordInputLayout = null;
    target.loginButton = null;
    target.progressBar = null;
    target.forgottenTextView = null;
    target.facebookButton = null;
    target.fakeFacebookButton = null;
    target.paypalButton = null;

    // Removing the listener drops the view's hold on the anonymous listener and, through it, on
    // the fragment.
    view7f080167.setOnClickListener(null);
    view7f080167 = null;
  }
}
