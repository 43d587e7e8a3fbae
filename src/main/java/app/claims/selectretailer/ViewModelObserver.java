/*
 * Connects five LiveData streams of the retailer-selection screen to static SelectRetailerFragment
 * handlers. The id given at construction picks the handler, and the emitted value is cast to the
 * type that handler expects.
 */
package app.claims.selectretailer;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ViewModelObserver implements Observer {
    public final int classId;
    public final SelectRetailerFragment fragment;

    public ViewModelObserver(SelectRetailerFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                SelectRetailerFragment.loadState(this.fragment, (RetailerSelectViewState) obj);
                return;
            case 1:
                SelectRetailerFragment.displayRetailers(this.fragment, (List) obj);
                return;
            case 2:
                SelectRetailerFragment.step2Event(this.fragment, (ClaimActivityState) obj);
                return;
            case 3:
                SelectRetailerFragment.selectEvent(this.fragment, (ClaimDisplayEvent) obj);
                return;
            // Id 4 and any other value not matched above land here. An unexpected id therefore
            // treats the emission as a NextButtonEvent and fails with ClassCastException if it is
            // not one.
            default:
                SelectRetailerFragment.nextButtonEvent(this.fragment, (NextButtonEvent) obj);
                return;
        }
    }
}
