// Stand-in for the Facebook SDK (sign-in; not served here in a form that fits this app): the outcome of a login.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
