/*
 * Packs seven two-argument callbacks into one ViewCreator. Each constructor captures a pair of
 * values and fixes an index; apply later casts the pair back and calls the static method that
 * index names, with apply's argument as the third input. The targets cover referral error
 * fallbacks for HomeViewModel and EltaRelViewModel, Firebase and HMS remote-config observables,
 * config value parsing, dynamic link resolution and reward detail attachment.
 */
package app.home;

import app.bonus.EltaRelViewModel;
import app.deeplink.HmsDynamicLinkProvider;
import app.monitoring.FirebaseRemoteConfigProvider;
import app.monitoring.HmsRemoteConfigProvider;
import app.monitoring.RemoteConfigRepository;
import app.braberio.GetRewardDetailsUseCase;

import com.mirarel.data.model.monthly_bonus.MonthlyBoost;
import com.mirarel.data.model.seasonal_boost.EltaRelData;

import java.util.Map;

import org.json.JSONException;

import functional.ViewCreator;

public final class EltaRelFunction implements ViewCreator {
    // Set by each constructor to pick the matching branch in apply.
    public final int index;
    /**
     * first and second are typed Object and apply casts them back according to index, so they must
     * only be set through the constructor that fixes the matching index.
     */
    public final Object first;
    public final Object second;

    public EltaRelFunction(HomeViewModel homeViewModel, EltaRelData eltaRelData) {
        this.index = 0;
        this.first = homeViewModel;
        this.second = eltaRelData;
    }

    public EltaRelFunction(FirebaseRemoteConfigProvider firebaseRemoteConfigProvider, String str) {
        this.index = 2;
        this.first = firebaseRemoteConfigProvider;
        this.second = str;
    }

    public EltaRelFunction(EltaRelViewModel eltaRelViewModel, EltaRelData eltaRelData) {
        this.index = 1;
        this.first = eltaRelViewModel;
        this.second = eltaRelData;
    }

    public EltaRelFunction(HmsRemoteConfigProvider hmsRemoteConfigProvider, String str) {
        this.index = 3;
        this.first = hmsRemoteConfigProvider;
        this.second = str;
    }

    /**
     * Both parameters are Strings, so argument order matters: first becomes parseConfigValue's
     * first argument and second its second, ahead of apply's String input.
     */
    public EltaRelFunction(String str, String str2) {
        this.index = 4;
        this.first = str;
        this.second = str2;
    }

    /**
     * Several constructors differ only in their first parameter type, so a null literal as the
     * first argument makes the call ambiguous and fails to compile.
     */
    public EltaRelFunction(HmsDynamicLinkProvider hmsDynamicLinkProvider, String str) {
        this.index = 5;
        this.first = hmsDynamicLinkProvider;
        this.second = str;
    }

    public EltaRelFunction(GetRewardDetailsUseCase getRewardDetailsUseCase, MonthlyBoost monthlyBoost) {
        this.index = 6;
        this.first = getRewardDetailsUseCase;
        this.second = monthlyBoost;
    }

    /**
     * Case order does not follow constructor order; for example, the EltaRelViewModel
     * constructor sets 1 and the Firebase one sets 2. Each constructor's index must stay paired
     * with its case.
     */
    @Override // functional.ViewCreator
    public final Object apply(Object obj) throws JSONException {
        // apply's argument type depends on index: a Throwable for 0 and 1, a Boolean for 2 and 3,
        // a String for 4 and 5, and a Map for 6, which reaches the default branch because no
        // constructor sets a higher value. The checked JSONException is declared, so code calling
        // apply on this class must catch or rethrow it.
        switch (this.index) {
            case 0:
                return HomeViewModel.fallbackOnReferralError((HomeViewModel) this.first, (EltaRelData) this.second, (Throwable) obj);
            case 1:
                return EltaRelViewModel.onReferralBonusError((EltaRelViewModel) this.first, (EltaRelData) this.second, (Throwable) obj);
            case 2:
                return FirebaseRemoteConfigProvider.createParameterObservable((FirebaseRemoteConfigProvider) this.first, (String) this.second, (Boolean) obj);
            case 3:
                return HmsRemoteConfigProvider.createParameterObservable((HmsRemoteConfigProvider) this.first, (String) this.second, (Boolean) obj);
            case 4:
                return RemoteConfigRepository.parseConfigValue((String) this.first, (String) this.second, (String) obj);
            case 5:
                return HmsDynamicLinkProvider.resolveLinkWithToken((HmsDynamicLinkProvider) this.first, (String) this.second, (String) obj);
            default:
                return GetRewardDetailsUseCase.attachRewardDetails((GetRewardDetailsUseCase) this.first, (MonthlyBoost) this.second, (Map) obj);
        }
    }
}
