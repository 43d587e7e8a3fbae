/*
 * Click listener, shared through one static instance, that closes the dialog it is attached to;
 * used for the OK button of the fragment's error dialog.
 */
package com.mirarel.features.home;

import android.content.DialogInterface;

final class TermsUpdateRegisteredUsersFragmentDismissListener implements DialogInterface.OnClickListener {
    public static final TermsUpdateRegisteredUsersFragmentDismissListener INSTANCE = new TermsUpdateRegisteredUsersFragmentDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
