package api.connection;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

/**
 * Sign-in callbacks that hand a received sign-in response to a {@link SignInResponseTask}.
 * Holds only a weak reference to the {@link ConnectionManager}.
 */
public final class WeakSignInCallbacks extends com.google.android.gms.signin.internal.a_2 {
    /**
     * Weak reference to the {@link ConnectionManager} instance.
     */
    private final WeakReference<ConnectionManager> clientRef;

    public WeakSignInCallbacks(ConnectionManager client) {
        // Only a weak reference is kept, so a pending sign-in callback does not keep the
        // ConnectionManager reachable.
        clientRef = new WeakReference<>(client);
    }

    /**
     * Callback executed when a sign-in response is received.
     *
     * Dispatches execution to {@code SignInResponseTask}.
     */
    @Override
    public final void zab(zak signInResponse) {
        // Hold a strong reference to the ConnectionManager while the task is posted.
        ConnectionManager client = clientRef.get();
        // A response that arrives after the ConnectionManager has been collected is dropped
        // without posting anything.
        if (client == null) return;
        ConnectionManager.getApiClient(client).postTask(new SignInResponseTask(this, client, client, signInResponse));
    }

}
