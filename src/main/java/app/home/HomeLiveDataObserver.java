package app.home;

import androidx.lifecycle.Observer;

import com.mirarel.data.model.GameData;
import com.mirarel.features.home.HomeFragment;

/**
 * Forwards observed values to HomeFragment by index: 0 is a Double account balance, 1 is GameData,
 * 2 is a EltaRelView, and any other index is a DataState.
 */
public final class HomeLiveDataObserver implements Observer {
    // Selects which fragment handler receives the observed value.
    public final int index;
    public final HomeFragment homeFragment;

    public HomeLiveDataObserver(HomeFragment homeFragment, int i) {
        this.index = i;
        this.homeFragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value whose type does not match its index throws ClassCastException at the cast.
        switch (this.index) {
            case 0:
                HomeFragment.forwardAccountBalance(this.homeFragment, (Double) obj);
                return;
            case 1:
                HomeFragment.forwardGameData(this.homeFragment, (GameData) obj);
                return;
            case 2:
                HomeFragment.forwardEltaRelState(this.homeFragment, (EltaRelView) obj);
                return;
            default:
                HomeFragment.forwardViewState(this.homeFragment, (DataState) obj);
                return;
        }
    }
}
