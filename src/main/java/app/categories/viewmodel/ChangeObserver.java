package app.categories.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.Unit;

/**
 * One observer class for two fragment streams; action must match the value type that stream emits.
 */
public final class ChangeObserver implements Observer {
    // selects which handler onChanged forwards to
    public final int action;
    public final SingleCategoryFragment target;

    public ChangeObserver(SingleCategoryFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Only 0 expects MerchantsState; any other code casts the value to Unit.
        switch (this.action) {
            case 0:
                SingleCategoryFragment.handleViewState(this.target, (MerchantsState) value);
                break;
            default:
                SingleCategoryFragment.hideSubcategoriesFilter2(this.target, (Unit) value);
        }

    }
}
