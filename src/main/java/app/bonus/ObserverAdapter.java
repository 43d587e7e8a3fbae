/*
 * Adapts androidx Observer callbacks to static EltaRelFragment handlers: kind 0 sends each change
 * to onNavigationEvent as a NavigationEvent, and every other kind sends it to onViewStateChanged
 * as a ViewState.
 */
package app.bonus;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer {

    public final int kind;

    public final EltaRelFragment owner;

    public ObserverAdapter(EltaRelFragment eltaRelFragment, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                owner = eltaRelFragment;
                return;
            case 1:
                owner = eltaRelFragment;
                return;
            default:
                owner = eltaRelFragment;
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Any non-zero kind takes the view-state branch, so kinds 1 and above behave alike here.
        switch (kind) {
            case 0:
                EltaRelFragment.onNavigationEvent(owner, (NavigationEvent) obj);
                return;
            default:
                EltaRelFragment.onViewStateChanged(owner, (ViewState) obj);
        }
    }
}
