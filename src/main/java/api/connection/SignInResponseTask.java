/*
 * Holds a sign-in response until the base task calls resolveAccount, which passes it to the
 * manager's handler.
 */
package api.connection;

import com.google.android.gms.signin.internal.zak;

public final class SignInResponseTask extends BaseTask {
    public final zak response;
    public final ConnectionManager manager;

    /**
     * Only the operation callback reaches the base class; signInCallbacks is not kept.
     */
    public SignInResponseTask(WeakSignInCallbacks signInCallbacks, OperationCallback operationCallback, ConnectionManager manager, zak response) {
        super(operationCallback);
        this.manager = manager;
        this.response = response;
    }

    @Override
    public final void resolveAccount() {
        ConnectionManager.handleSignInResponse(this.manager, this.response);
    }
}
