/*
 * Routes RxJava emissions for SelectRetailerFragment to one of two static handlers. Id 0 forwards
 * a kotlin.Unit to retryClick, and any other id forwards a String to searchQuery, so the caller
 * must pair the id with the stream's element type.
 */
package app.claims.selectretailer;

public final class ConsumerDispatcher implements io.reactivex.rxjava3.functions.Consumer {
    public final int classId;
    public final SelectRetailerFragment fragment;

    public ConsumerDispatcher(SelectRetailerFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                SelectRetailerFragment.retryClick(this.fragment, (kotlin.Unit) obj);
                return;
            default:
                SelectRetailerFragment.searchQuery(this.fragment, (String) obj);
                return;
        }
    }
}
