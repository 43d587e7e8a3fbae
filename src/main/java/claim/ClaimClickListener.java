/*
 * Lets one View.OnClickListener class serve four buttons on NewClaimStep3Fragment; the index fixed
 * at construction picks which fragment handler receives every click.
 */
package claim;

import android.view.View;

public final class ClaimClickListener implements View.OnClickListener {
    // Selects which fragment callback this listener dispatches to
    public final int callbackIndex;
    public final NewClaimStep3Fragment fragment;

    public ClaimClickListener(NewClaimStep3Fragment claimStep3Fragment, int i) {
        this.callbackIndex = i;
        this.fragment = claimStep3Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.callbackIndex) {
            case 0:
                NewClaimStep3Fragment.onTransactionClicked$lambda_4(this.fragment, view);
                return;
            case 1:
                NewClaimStep3Fragment.onCashbackRateClicked$lambda_3(this.fragment, view);
                return;
            case 2:
                NewClaimStep3Fragment.onSubmitClicked$lambda_7(this.fragment, view);
                return;
            // Index 3 and any other unmatched value, including a negative one, reach the terms
            // handler, so a wrong index silently opens terms rather than throwing.
            default:
                NewClaimStep3Fragment.onTermsClicked$lambda_13(this.fragment, view);
                return;
        }
    }
}
