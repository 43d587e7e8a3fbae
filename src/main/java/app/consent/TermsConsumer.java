/*
 * Passes stream results to TermsPresenter: kind 0 delivers loaded terms and conditions, and any
 * other kind delivers the error. The presenter is given as the first argument.
 */
package app.consent;

import com.mirarel.data.model.TermsAndConditions;

import functions.ValueConsumer;

public final class TermsConsumer implements ValueConsumer {
    public final int kind;
    public final TermsPresenter owner;

    public TermsConsumer(TermsPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch(this.kind) {
            case 0:
                TermsPresenter.onTermsLoaded(this.owner, (TermsAndConditions)object);
                return;
            default:
                TermsPresenter.onTermsError(this.owner, (Throwable)object);
        }
    }
}
