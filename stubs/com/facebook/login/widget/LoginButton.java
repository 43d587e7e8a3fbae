// Stand-in for the Facebook SDK (sign-in; not served here in a form that fits this app).
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.login.LoginResult;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collections;

/**
 * A plain sign-in button. There is no Facebook here: a click signs in one local Facebook user, whose token is
 * LOCAL_TOKEN, and reports it to the registered callback.
 */
public class LoginButton extends android.widget.Button {
    public static final String LOCAL_TOKEN = "local-facebook-user";

    private View.OnClickListener externalListener;
    private FacebookCallback<LoginResult> callback;
    private boolean loginRequested;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnClickListener(view -> {
            loginRequested = true;
            if (externalListener != null) {
                externalListener.onClick(view);
            }
            deliverLogin();
        });
    }

    /** The app's own listener runs first on each click, then the login. */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        externalListener = listener;
    }

    public void setFragment(Fragment fragment) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        deliverLogin();
    }

    /** A requested login reaches the callback as soon as one is registered. */
    private void deliverLogin() {
        if (loginRequested && callback != null) {
            loginRequested = false;
            AccessToken accessToken = new AccessToken(LOCAL_TOKEN);
            callback.onSuccess(new LoginResult(accessToken, null, Collections.<String>emptySet(), Collections.<String>emptySet()));
        }
    }
}
