/*
 * Maps a single value to a result by forwarding it to one of many static functions elsewhere in
 * the app. The target is chosen by the integer index each instance is built with. The shared
 * constants cover indexes 0 to 29, so a caller picks a mapping by passing a constant where a
 * ViewCreator is expected, and apply later receives the value. Most targets take a network
 * response model and return its mapped form. Others take an Intent, a ViewGroup, an Optional, an
 * Integer or an Object array of combined values. Instances hold no state besides their index, so
 * one constant can be reused wherever that mapping is needed.
 */
package app.api;

import android.content.Intent;
import android.view.ViewGroup;

import com.mirarel.data.model.ExternalLoginDetails;
import com.mirarel.data.model.RetailerResponse;
import com.mirarel.data.model.UserReferralDetailsResponse;
import com.mirarel.data.model.home.GetCarouselOffersResponse;
import com.mirarel.data.model.incentives.ReferralBonusResponse;
import com.mirarel.data.model.monthly_bonus.BoostDetailResponse;
import com.mirarel.data.remote.model.responses.AccountActivityResponse;
import com.mirarel.data.remote.model.responses.AccountBalanceResponse;
import com.mirarel.data.remote.model.responses.AuthLinkResponse;
import com.mirarel.data.remote.model.responses.BoostsResponse;
import com.mirarel.data.remote.model.responses.CanParticipateResponse;
import com.mirarel.data.remote.model.responses.ClaimActivitiesResponse;
import com.mirarel.data.remote.model.responses.ClaimFormResponse;
import com.mirarel.data.remote.model.responses.ConsentMatrixResponse;
import com.mirarel.data.remote.model.responses.GetCampaignResponse;
import com.mirarel.data.remote.model.responses.PaymentAccountsResponse;
import com.mirarel.data.remote.model.responses.UpdateUserConsentsResponse;
import com.mirarel.data.remote.model.responses.UserDetailsResponse;
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsFragment;

import functions.ViewCreator;

import app.account.AccountRepository;
import app.account.ClaimService;
import app.account.ReferralRepository;
import app.account.UserRepository;
import app.account2.ApiErrorsBase;
import app.deeplink.FirebaseDynamicLinkProvider;
import app.deeplink.HmsDynamicLinkProvider;
import app.deeplink2.DeepLinkHandler;
import app.home.ConsentViewModel;
import app.util.Optional;
import app.withdraw.WithdrawFragment;
import accountsettings.AccountSettingsViewModel;
import claim.NewClaimStep3Fragment;
import dynamiclink.model.HmsResolvedLinkResponse;
import dynamiclink.model.ResolvedDynamicLinkResponse;
import search.SearchFragment;
import usecase.CampaignUseCase;
import usecase.CanParticipateUseCase;
import usecase.CarouselOffersUseCase;
import usecase.GdprConsentUseCase;

import network.VoidResponse;

public final class ResponseMapper implements ViewCreator {
    /**
     * Index 0 and the instances at 22 and 24 all accept a UserDetailsResponse but forward to three
     * different functions. Picking the right constant matters even when the input type matches.
     */
    public static final ResponseMapper USER_DETAILS = new ResponseMapper(0);
    public static final ResponseMapper UPDATE_USER_CONSENTS = new ResponseMapper(1);
    public static final ResponseMapper DELETE_USER = new ResponseMapper(2);
    public static final ResponseMapper USER_BALANCE = new ResponseMapper(3);
    public static final ResponseMapper CLAIM_STEP3_COMBINER = new ResponseMapper(4);
    public static final ResponseMapper ACCOUNT_SETTINGS_OPTIONAL = new ResponseMapper(5);
    public static final ResponseMapper EXTERNAL_LOGIN_DETAILS = new ResponseMapper(6);
    public static final ResponseMapper WITHDRAW_VALUE = new ResponseMapper(7);
    public static final ResponseMapper MARK_RETURNING_FROM_GAME = new ResponseMapper(8);
    public static final ResponseMapper CONSENT_COMBINER = new ResponseMapper(9);
    public static final ResponseMapper PREMIUM_NOTICE_VIEW = new ResponseMapper(10);
    public static final ResponseMapper FIREBASE_DEEP_LINK = new ResponseMapper(11);
    public static final ResponseMapper HMS_DEEP_LINK = new ResponseMapper(12);
    public static final ResponseMapper BOOSTS = new ResponseMapper(13);
    public static final ResponseMapper ACCOUNT_ACTIVITY = new ResponseMapper(14);
    public static final ResponseMapper PAYMENT_ACCOUNTS = new ResponseMapper(15);
    public static final ResponseMapper CLAIM_FORM = new ResponseMapper(16);
    public static final ResponseMapper CLAIMS = new ResponseMapper(17);
    public static final ResponseMapper SUPPORTED_MERCHANTS = new ResponseMapper(18);
    public static final ResponseMapper REFERRAL_BONUS = new ResponseMapper(19);
    public static final ResponseMapper REFERRAL_DETAILS = new ResponseMapper(20);
    public static final ResponseMapper CHANGE_EMAIL = new ResponseMapper(21);
    public static final ResponseMapper PERSONAL_DETAILS = new ResponseMapper(22);
    public static final ResponseMapper MINIMISER_LINK = new ResponseMapper(23);
    public static final ResponseMapper USER_REPOSITORY_DETAILS = new ResponseMapper(24);
    public static final ResponseMapper BOOST_DETAIL = new ResponseMapper(25);
    public static final ResponseMapper CAN_PARTICIPATE = new ResponseMapper(26);
    public static final ResponseMapper CAMPAIGN = new ResponseMapper(27);
    public static final ResponseMapper CAROUSEL_OFFERS = new ResponseMapper(28);
    public static final ResponseMapper CONSENT_MATRIX = new ResponseMapper(29);
    /**
     * Selects the branch taken in apply; being final, an instance's mapping never changes after
     * construction.
     */
    public final int index;

    /**
     * The constructor is public and accepts any int. An index outside 0 to 28 is not rejected here
     * but falls to the default branch of apply.
     */
    public ResponseMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object object) {
        switch(this.index) {
            case 0:
                return RemoteRepository.mapUserDetails((UserDetailsResponse)object);
            case 1:
                return RemoteRepository.mapUpdatedConsents((UpdateUserConsentsResponse)object);
            case 2:
                return RemoteRepository.mapDeleteUser((VoidResponse)object);
            case 3:
                return RemoteRepository.mapUserBalance((AccountBalanceResponse)object);
            // Indexes 4 and 9 receive an Object array, so the caller must pass the combined values
            // as one array rather than separately.
            case 4:
                return NewClaimStep3Fragment.combineValues((Object[])object);
            case 5:
                return AccountSettingsViewModel.mapOptional((Optional)object);
            case 6:
                return ManageAccountsFragment.mapExternalLoginDetails((ExternalLoginDetails)object);
            case 7:
                return WithdrawFragment.mapCreateValue((Integer)object);
            // Index 8 takes an Intent rather than a response model and hands it to
            // DeepLinkHandler.
            case 8:
                return DeepLinkHandler.markReturningFromGame((Intent)object);
            case 9:
                return ConsentViewModel.combineValues((Object[])object);
            // Index 10 takes a ViewGroup rather than a response, passing the parent view on to
            // SearchFragment.
            case 10:
                return SearchFragment.createPremiumNotice((ViewGroup)object);
            // Indexes 11 and 12 extract a deep link from two different resolved-link response
            // types, one per dynamic link provider class.
            case 11:
                return FirebaseDynamicLinkProvider.extractDeepLinkFrom((ResolvedDynamicLinkResponse)object);
            case 12:
                return HmsDynamicLinkProvider.extractDeepLinkFrom((HmsResolvedLinkResponse)object);
            // Indexes 13 to 25 go through repository and service classes; 26 to 28 and the default
            // go to use case classes.
            case 13:
                return AccountRepository.mapBoosts((BoostsResponse)object);
            case 14:
                return AccountRepository.mapAccountActivity((AccountActivityResponse)object);
            case 15:
                return AccountRepository.mapPaymentAccounts((PaymentAccountsResponse)object);
            case 16:
                return ClaimService.mapClaimForm((ClaimFormResponse)object);
            case 17:
                return ClaimService.mapClaims((ClaimActivitiesResponse)object);
            case 18:
                return ClaimService.mapSupportedMerchants((RetailerResponse)object);
            case 19:
                return ReferralRepository.mapReferralBonus((ReferralBonusResponse)object);
            case 20:
                return ReferralRepository.mapReferralDetails((UserReferralDetailsResponse)object);
            case 21:
                return UserRepository.mapChangeEmail((ApiErrorsBase)object);
            case 22:
                return UserRepository.mapPersonalDetails((UserDetailsResponse)object);
            case 23:
                return UserRepository.mapMinimiserLink((AuthLinkResponse)object);
            case 24:
                return UserRepository.mapUserDetails((UserDetailsResponse)object);
            case 25:
                return UserRepository.mapBoostDetail((BoostDetailResponse)object);
            case 26:
                return CanParticipateUseCase.mapResponse((CanParticipateResponse)object);
            case 27:
                return CampaignUseCase.mapResponse((GetCampaignResponse)object);
            case 28:
                return CarouselOffersUseCase.mapResponse((GetCarouselOffersResponse)object);
            // Catches index 29 and every index without its own case, such as 30 or -1. A new
            // constant therefore needs a new case above this line; otherwise its values would be
            // cast to ConsentMatrixResponse and fail with ClassCastException.
            default:
                return GdprConsentUseCase.mapResponse((ConsentMatrixResponse)object);
        }
    }
}
