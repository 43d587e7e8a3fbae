/*
 * Routes two UiResult LiveData streams of CompareProductFragment to static handlers on its
 * Companion. Id 0 handles auth URL state, and any other id handles promotion state.
 */
package app.ui.compare;

import androidx.lifecycle.Observer;

import app.injection.UiResult;

public final class CompareObserver implements Observer {
    public final int classId;
    public final CompareProductFragment fragment;

    public CompareObserver(CompareProductFragment compareProductFragment, int i) {
        this.classId = i;
        this.fragment = compareProductFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Both branches cast to UiResult, so a wrong id swaps the handlers without raising a cast
        // error.
        switch (this.classId) {
            case 0:
                CompareProductFragment.Companion.handleAuthUrlState(this.fragment, (UiResult) obj);
                return;
            default:
                CompareProductFragment.Companion.handlePromotionState(this.fragment, (UiResult) obj);
                return;
        }
    }
}
