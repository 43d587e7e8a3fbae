/*
 * Maps stream values through DeactivateAccountFragment instance methods and returns the method's
 * result. Kind 0 passes changed text, and any other kind passes a selected reason as an Integer.
 */
package app.injection2;

import io.reactivex.rxjava3.functions.Function;

public final class ValueMapper implements Function {
    public final int kind;
    public final DeactivateAccountFragment owner;

    public ValueMapper(DeactivateAccountFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object object) {
        switch(this.kind) {
            case 0:
                return this.owner.onOtherTextChanged((CharSequence)object);
            default:
                return this.owner.reasonSelected((Integer)object);
        }
    }
}
