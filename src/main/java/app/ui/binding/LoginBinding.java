/*
 * Binds the views of fragment_login, whose root is a ScrollView, to typed fields. These include a
 * LoginButton from the Facebook login library and Material TextInputLayout and TextInputEditText
 * widgets. There are no included sub-layouts, so every field is a plain view. inflate builds the
 * tree and passes its root to bind. bind checks each id in declaration order and returns a
 * complete instance, or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

/**
 * Every public field is non-null once an instance exists, because the private constructor is
 * reached only after bind finds every view.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The view under facebook_button must really be that library's LoginButton class, as explained
   * at its lookup.
   */
  @NonNull
  public final LoginButton facebookButton;

  @NonNull
  public final RelativeLayout facebookLoginLayout;

  @NonNull
  public final TextView facebookTxt;

  @NonNull
  public final ImageView fbIcon;

  @NonNull
  public final TextView loginForgottenButton;

  /**
   * The input layout and its edit text are bound separately, and each is found by its own id
   * rather than through the other.
   */
  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView paypalButton;

  @NonNull
  public final ImageView paypalIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView separator;

  @NonNull
  public final Button signinButton;

  @NonNull
  public final TextInputEditText signinPasswordEdittext;

  @NonNull
  public final TextInputEditText signinUsernameEdittext;

  @NonNull
  public final ImageView squidcoImg;

  /**
   * Here top_header is an ImageView, while in LoggedOutHomeHeaderBinding the same id name is a
   * ConstraintLayout. Each binding takes its view type from its own layout.
   */
  @NonNull
  public final ImageView topHeader;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  private LoginBinding(@NonNull ScrollView rootView, @NonNull LoginButton facebookButton,
      @NonNull RelativeLayout facebookLoginLayout, @NonNull TextView facebookTxt,
      @NonNull ImageView fbIcon, @NonNull TextView loginForgottenButton,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView paypalButton,
      @NonNull ImageView paypalIcon, @NonNull ProgressBar progressBar, @NonNull TextView separator,
      @NonNull Button signinButton, @NonNull TextInputEditText signinPasswordEdittext,
      @NonNull TextInputEditText signinUsernameEdittext, @NonNull ImageView squidcoImg,
      @NonNull ImageView topHeader, @NonNull TextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.facebookLoginLayout = facebookLoginLayout;
    this.facebookTxt = facebookTxt;
    this.fbIcon = fbIcon;
    this.loginForgottenButton = loginForgottenButton;
    this.passwordInputLayout = passwordInputLayout;
    this.paypalButton = paypalButton;
    this.paypalIcon = paypalIcon;
    this.progressBar = progressBar;
    this.separator = separator;
    this.signinButton = signinButton;
    this.signinPasswordEdittext = signinPasswordEdittext;
    this.signinUsernameEdittext = signinUsernameEdittext;
    this.squidcoImg = squidcoImg;
    this.topHeader = topHeader;
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. When attachToParent is true, parent
   * must be non-null, because addView is then called on it.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_login tree. Only its descendants are searched, so an
   * id that sits on the root itself would not be found.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so when the block is left early it names the view that was
    // missing.
    int id;
    // Each break jumps past the return to the throw. When several views are absent, only the
    // earliest in this order is reported, for example facebook_button before fb_icon.
    missingId: {
      id = R.id.facebook_button;
      // findChildViewById returns a generic type, so if the view with this id has some other
      // class, this assignment throws ClassCastException instead of taking the missing-view path.
      // The same holds for every lookup here.
      LoginButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.facebook_login_layout;
      RelativeLayout facebookLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginLayout == null) {
        break missingId;
      }

      id = R.id.facebook_txt;
      TextView facebookTxt = ViewBindings.findChildViewById(rootView, id);
      if (facebookTxt == null) {
        break missingId;
      }

      id = R.id.fb_icon;
      ImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbIcon == null) {
        break missingId;
      }

      id = R.id.login_forgotten_button;
      TextView loginForgottenButton = ViewBindings.findChildViewById(rootView, id);
      if (loginForgottenButton == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.paypal_button;
      TextView paypalButton = ViewBindings.findChildViewById(rootView, id);
      if (paypalButton == null) {
        break missingId;
      }

      id = R.id.paypal_icon;
      ImageView paypalIcon = ViewBindings.findChildViewById(rootView, id);
      if (paypalIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.signin_button;
      Button signinButton = ViewBindings.findChildViewById(rootView, id);
      if (signinButton == null) {
        break missingId;
      }

      id = R.id.signin_password_edittext;
      TextInputEditText signinPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signinPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.signin_username_edittext;
      TextInputEditText signinUsernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (signinUsernameEdittext == null) {
        break missingId;
      }

      id = R.id.squidco_img;
      ImageView squidcoImg = ViewBindings.findChildViewById(rootView, id);
      if (squidcoImg == null) {
        break missingId;
      }

      id = R.id.top_header;
      ImageView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.username_input_layout;
      TextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new LoginBinding((ScrollView) rootView, facebookButton, facebookLoginLayout,
          facebookTxt, fbIcon, loginForgottenButton, passwordInputLayout, paypalButton, paypalIcon,
          progressBar, separator, signinButton, signinPasswordEdittext, signinUsernameEdittext,
          squidcoImg, topHeader, usernameInputLayout);
    }
    // getResourceName converts the id back to its full name, such as "<package>:id/progress_bar",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
