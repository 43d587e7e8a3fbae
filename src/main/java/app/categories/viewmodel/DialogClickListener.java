/*
 * Routes an Android dialog click to one of three handlers chosen by the code set at construction,
 * passing along the dialog and the index of the clicked item. The ObjectRef constructor lets the
 * caller pick code 0 or 1, while the a_2 constructor always fixes code 2.
 */
package app.categories.viewmodel;

import android.content.DialogInterface;

import app.callback.a_2;

import app.permission.c_2;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * target is typed Object because action 2 holds an a_2 and the others an ObjectRef.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    // selects which handler onClick forwards to
    public final int action;
    public final Object target;

    public DialogClickListener(ObjectRef target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                SingleCategoryFragment.updateSubcategorySelection((ObjectRef) this.target, dialog, which);
                break;
            case 1:
                SingleCategoryFragment.updateSortSelection((ObjectRef) this.target, dialog, which);
                break;
            // The cast here holds only for a target given through the a_2 constructor.
            default:
                c_2.c((a_2) this.target, dialog, which);
                return;
        }

    }

    public DialogClickListener(a_2 target) {
        this.action = 2;
        this.target = target;
    }

}
