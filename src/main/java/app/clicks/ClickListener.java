/*
 * Adapts a view click to one of two static handlers on PremiumEnrolmentStepOneFragment, passing
 * along the stored target and the clicked view.
 */
package app.clicks;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final PremiumEnrolmentStepOneFragment target;

    public ClickListener(PremiumEnrolmentStepOneFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the primary handler, and any other value goes to the secondary one.
        switch (kind) {
            case 0:
                PremiumEnrolmentStepOneFragment.onPrimaryClick(target, view);
                return;
            default:
                PremiumEnrolmentStepOneFragment.onSecondaryClick(target, view);
                return;
        }
    }
}
