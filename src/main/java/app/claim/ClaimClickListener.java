/*
 * Shared click listener for ClaimSelectTypeFragment. The type fixed at construction selects one of
 * six handlers: four claim-type choices, a next action and contact support.
 */
package app.claim;

import android.view.View;

public final class ClaimClickListener implements View.OnClickListener {
    public final int type;
    public final ClaimSelectTypeFragment target;

    public ClaimClickListener(ClaimSelectTypeFragment claimSelectTypeFragment, int type) {
        this.type = type;
        this.target = claimSelectTypeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 4 map one-to-one to the missed-untracked, declined, incorrect, other and next
        // handlers. Any other value, including 5 or a negative number, goes to contact support.
        switch (this.type) {
            case 0:
                ClaimSelectTypeFragment.onMissedUntrackedClick(this.target, view);
                return;
            case 1:
                ClaimSelectTypeFragment.onDeclinedClick(this.target, view);
                return;
            case 2:
                ClaimSelectTypeFragment.onIncorrectClick(this.target, view);
                return;
            case 3:
                ClaimSelectTypeFragment.onOtherClick(this.target, view);
                return;
            case 4:
                ClaimSelectTypeFragment.onNextClick(this.target, view);
                return;
            default:
                ClaimSelectTypeFragment.onContactSupportClick(this.target, view);
                return;
        }
    }
}
