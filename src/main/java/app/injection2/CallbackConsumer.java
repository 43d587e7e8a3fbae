/*
 * Sends String values from a stream to DeactivateAccountFragment: kind 0 calls the text received
 * handler and any other kind the text confirmed handler. Each handler gets the fragment as its
 * first argument.
 */
package app.injection2;

import functions.ValueConsumer;

public final class CallbackConsumer implements ValueConsumer {
    public final int kind;
    public final DeactivateAccountFragment owner;

    public CallbackConsumer(DeactivateAccountFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch(this.kind) {
            case 0:
                DeactivateAccountFragment.onTextReceived(this.owner, (String)object);
                return;
            default:
                DeactivateAccountFragment.onTextConfirmed(this.owner, (String)object);
        }
    }
}
