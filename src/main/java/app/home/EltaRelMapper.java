package app.home;

import app.bonus.EltaRelViewModel;

import com.mirarel.data.model.ReferralBonus;
import com.mirarel.data.model.seasonal_boost.EltaRelData;

import functional.ViewCreator;

/**
 * Maps a ReferralBonus together with the captured EltaRelData. Index 0 uses HomeViewModel's
 * mapping, and any other index uses EltaRelViewModel's.
 */
public final class EltaRelMapper implements ViewCreator {
    // Selects which mapping is applied to the referral bonus.
    public final int index;
    public final EltaRelData boostData;

    public EltaRelMapper(EltaRelData eltaRelData, int i) {
        this.index = i;
        this.boostData = eltaRelData;
    }

    @Override // functional.ViewCreator
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                return HomeViewModel.applyReferralBonus(this.boostData, (ReferralBonus) obj);
            default:
                return EltaRelViewModel.applyReferralBonus(this.boostData, (ReferralBonus) obj);
        }
    }
}
