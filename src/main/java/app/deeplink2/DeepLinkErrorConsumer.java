/*
 * RxJava error callback that forwards a Throwable to one of DeepLinkHandler's two loggers, chosen
 * by kind: 0 goes to logAuthLinkError, any other value to logLinkError.
 */
package app.deeplink2;

public final class DeepLinkErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects the logger called by accept()
    public final int kind;
    public final DeepLinkHandler owner;

    public DeepLinkErrorConsumer(DeepLinkHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object that) {
        switch (this.kind) {
            case 0:
                // The cast means accept() must receive only Throwables; any other value throws
                // ClassCastException here.
                DeepLinkHandler.logAuthLinkError(this.owner, (Throwable) that);
                break;
            default:
                DeepLinkHandler.logLinkError(this.owner, (Throwable) that);
        }
    }
}
