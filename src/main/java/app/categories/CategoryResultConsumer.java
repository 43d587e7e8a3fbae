/*
 * Forwards stream values to static CategoriesFragment handlers by kind: kind 0 treats each value
 * as a Unit view event for onViewEvent, and any other kind treats it as a selected Category for
 * onCategorySelected.
 */
package app.categories;

import com.mirarel.data.model.Category;

import functions.ValueConsumer;

import lang.Unit;

public final class CategoryResultConsumer implements ValueConsumer {

    public final int kind;

    public final CategoriesFragment owner;

    public CategoryResultConsumer(CategoriesFragment categoriesFragment, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                owner = categoriesFragment;
                return;
            default:
                owner = categoriesFragment;
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // A value whose type does not match the kind's cast throws ClassCastException inside
        // accept.
        switch (kind) {
            case 0:
                CategoriesFragment.onViewEvent(owner, (Unit) obj);
                return;
            default:
                CategoriesFragment.onCategorySelected(owner, (Category) obj);
        }
    }
}
