/*
 * Forwards LiveData changes to JoinUsFragment: kind 0 sends the new view state, and any other kind
 * sends a registration field error.
 */
package app.consent;

import androidx.lifecycle.Observer;

import com.mirarel.features.sign_join.join_us.JoinUsFragment;

public final class JoinUsObserver implements Observer {
    public final int kind;
    public final JoinUsFragment owner;

    public JoinUsObserver(JoinUsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The fragment is passed as the first argument so the static handlers can update it.
     */
    @Override
    public final void onChanged(Object object) {
        switch(this.kind) {
            case 0:
                JoinUsFragment.onViewStateChanged(this.owner, (JoinViewState)object);
                return;
            default:
                JoinUsFragment.onFieldErrorChanged(this.owner, (RegisterFieldError)object);
        }
    }
}
