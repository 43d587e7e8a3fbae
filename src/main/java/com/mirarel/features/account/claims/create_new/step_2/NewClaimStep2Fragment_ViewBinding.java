/*
 * Attaches the step-two fragment's three radio buttons and their three matching text views to its
 * fields by id, and nulls all six in unbind. Unlike the step-one fragment binding, it implements
 * Unbinder directly with no base binding, so there is no super call in either direction.
 */
package com.mirarel.features.account.claims.create_new.step_2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirarel.R;

public final class NewClaimStep2Fragment_ViewBinding implements Unbinder {
    private NewClaimStep2Fragment target;

    public NewClaimStep2Fragment_ViewBinding(NewClaimStep2Fragment newClaimStep2Fragment, View view) {
        this.target = newClaimStep2Fragment;
        // The ids come in pairs, each radio button with a text view of the same stem, such as
        // declined with declined_text. A layout missing any of the six ids makes the constructor
        // throw.
        newClaimStep2Fragment.missedUntracked = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.missed_untracked, "field 'missedUntracked'", RadioButton.class);
        newClaimStep2Fragment.declined = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.declined, "field 'declined'", RadioButton.class);
        newClaimStep2Fragment.incorrect = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.incorrect, "field 'incorrect'", RadioButton.class);
        newClaimStep2Fragment.missedUntrackedText = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.missed_untracked_text, "field 'missedUntrackedText'", TextView.class);
        newClaimStep2Fragment.declinedText = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.declined_text, "field 'declinedText'", TextView.class);
        newClaimStep2Fragment.incorrectText = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.incorrect_text, "field 'incorrectText'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        NewClaimStep2Fragment newClaimStep2Fragment = this.target;
        // A repeated unbind throws, since the first call already cleared the target.
        if (newClaimStep2Fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target reference first means the fragment is held only through the local
        // variable while its six fields are nulled.
        this.target = null;
        newClaimStep2Fragment.missedUntracked = null;
        newClaimStep2Fragment.declined = null;
        newClaimStep2Fragment.incorrect = null;
        newClaimStep2Fragment.missedUntrackedText = null;
        newClaimStep2Fragment.declinedText = null;
        newClaimStep2Fragment.incorrectText = null;
    }
}
