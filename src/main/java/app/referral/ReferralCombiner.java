/*
 * RxJava BiFunction that merges two results into one, exposed to four view models as shared
 * constants. kind 0 zips a referral bonus with its details. kind 1 builds payment info from
 * payment methods and cash-out rates. kind 2 builds collectible detail state from collectible and
 * game data. Any other value combines prize details with game data.
 */
package app.referral;

import com.mirarel.data.model.GameData;
import com.mirarel.data.model.PaymentMethods;
import com.mirarel.data.model.ReferralBonus;
import com.mirarel.data.model.ReferralDetails;
import com.mirarel.data.remote.model.responses.CashOutPartnersRateResponse;
import com.mirarel.data.remote.model.responses.CollectibleData;
import com.mirarel.data.remote.model.responses.PrizeDetails;

import app.collectible.CollectibleDetailsViewModel;
import app.collectible.VoucherViewModel;
import app.withdraw.PaymentViewModel;

public final class ReferralCombiner implements io.reactivex.rxjava3.functions.BiFunction {

    // selects the combining function called by apply()
    public final int kind;

    /**
     * These four instances hold no state besides kind, so any number of streams can reuse them at
     * the same time.
     */
    public static final ReferralCombiner REFERRAL_BONUS = new ReferralCombiner(0),
            PAYMENT_METHODS = new ReferralCombiner(1),
            COLLECTIBLE = new ReferralCombiner(2),
            PRIZE = new ReferralCombiner(3);

    public ReferralCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0:
                return ReferralViewModel.zipReferralBonusAndDetails((ReferralBonus) obj1, (ReferralDetails) obj2);
            case 1:
                return PaymentViewModel.buildPaymentViewInfo((PaymentMethods) obj1, (CashOutPartnersRateResponse) obj2);
            case 2:
                return CollectibleDetailsViewModel.buildDetailsState((CollectibleData) obj1, (GameData) obj2);

            // PRIZE uses kind 3, which reaches this default branch.
            default:
                return VoucherViewModel.combineDetails((PrizeDetails) obj1, (GameData) obj2);
        }
    }
}
