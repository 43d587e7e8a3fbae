/*
 * Adapts single-argument static callbacks to ValueConsumer so they can be passed to reactive
 * subscriptions. None of the handlers needs a receiver or captured data, so the only state is
 * kind, and one shared constant exists for each kind from 0 to 20. Despite the class name, only
 * some kinds take a Throwable. Others receive successful responses such as OkResponse,
 * WithdrawFundsResponse or Merchants and pass them to a check or validate method.
 */
package app.dispatch;

import account.membership.AccountTypeViewModel;

import app.cashout.WithdrawCashOutViewModel;

import app.category.factories.GetCategoryMerchantsUseCase;

import app.claim3.ClaimViewModel;

import app.claims.SubmitClaimUseCase;

import app.collection.GameCollectionViewModel;

import app.home.HomeViewModel;

import app.main.MainViewModel;

import braberio.BrabeRioViewModel;

import app.reactive.ValueConsumer;

import app.account.AccountRepository;
import app.account.MembershipService;
import app.account.UserRepository;

import app.response.BoostUpdateResponse;

import app.review.factories.WithdrawSuccessViewModel;

import com.mirarel.data.model.Merchants;
import com.mirarel.data.remote.model.responses.ClaimSubmitResponse;
import com.mirarel.data.remote.model.responses.OkResponse;
import com.mirarel.data.remote.model.responses.WithdrawCashOutFundsResponse;
import com.mirarel.data.remote.model.responses.WithdrawFundsResponse;

// Stateless consumers, one shared instance per kind.
public final class ErrorConsumer implements ValueConsumer {
    /**
     * Chooses which static method accept calls; it never changes after construction.
     */
    public final int kind;

    /**
     * The constructor is public and does not check its input, so any int is accepted. Any kind
     * other than 0 to 19, including 20, runs the default branch in accept.
     */
    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    /**
     * Prebuilt instances, named by kind, let callers reuse one object per handler instead of
     * allocating a new consumer for every subscription.
     */
    public static final ErrorConsumer consumer0 = new ErrorConsumer(0);
    public static final ErrorConsumer consumer1 = new ErrorConsumer(1);
    public static final ErrorConsumer consumer2 = new ErrorConsumer(2);
    public static final ErrorConsumer consumer3 = new ErrorConsumer(3);
    public static final ErrorConsumer consumer4 = new ErrorConsumer(4);
    public static final ErrorConsumer consumer5 = new ErrorConsumer(5);
    public static final ErrorConsumer consumer6 = new ErrorConsumer(6);
    public static final ErrorConsumer consumer7 = new ErrorConsumer(7);
    public static final ErrorConsumer consumer8 = new ErrorConsumer(8);
    public static final ErrorConsumer consumer9 = new ErrorConsumer(9);
    public static final ErrorConsumer consumer10 = new ErrorConsumer(10);
    public static final ErrorConsumer consumer11 = new ErrorConsumer(11);
    public static final ErrorConsumer consumer12 = new ErrorConsumer(12);
    public static final ErrorConsumer consumer13 = new ErrorConsumer(13);
    public static final ErrorConsumer consumer14 = new ErrorConsumer(14);
    public static final ErrorConsumer consumer15 = new ErrorConsumer(15);
    public static final ErrorConsumer consumer16 = new ErrorConsumer(16);
    public static final ErrorConsumer consumer17 = new ErrorConsumer(17);
    public static final ErrorConsumer consumer18 = new ErrorConsumer(18);
    public static final ErrorConsumer consumer19 = new ErrorConsumer(19);
    public static final ErrorConsumer consumer20 = new ErrorConsumer(20);

    /**
     * The value is cast to the type the chosen handler takes. A value of another type throws
     * ClassCastException before the handler is entered.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: TermsConsentViewModel.logConsentCheckError((Throwable) value); return;
            case 1: ClaimViewModel.logError((Throwable) value); return;
            case 2: AccountTypeViewModel.onUserDetailsError((Throwable) value); return;
            case 3: WithdrawCashOutViewModel.onUserDetailsError((Throwable) value); return;
            case 4: WithdrawSuccessViewModel.logDeleteError((Throwable) value); return;
            case 5: GameCollectionViewModel.onAddCollectibleError((Throwable) value); return;
            // This kind and kind 8 take a BoostUpdateResponse, not an error, so they must receive
            // the successful value of their stream.
            case 6: HomeViewModel.ignoreAcknowledgeResult((BoostUpdateResponse) value); return;
            case 7: MainViewModel.logUpdateCheckError((Throwable) value); return;
            case 8: BrabeRioViewModel.ignoreAcknowledge((BoostUpdateResponse) value); return;
            // Kinds 9 to 16 all call AccountRepository checks, each on the response type of one
            // account operation. Kinds 13 and 16 take withdraw response types instead of
            // OkResponse.
            case 9: AccountRepository.checkReplaceBacsResponse((OkResponse) value); return;
            case 10: AccountRepository.checkDeletePayPalResponse((OkResponse) value); return;
            case 11: AccountRepository.checkDeleteBacsResponse((OkResponse) value); return;
            case 12: AccountRepository.checkAddBacsResponse((OkResponse) value); return;
            case 13: AccountRepository.checkWithdrawCashOutResponse((WithdrawCashOutFundsResponse) value); return;
            case 14: AccountRepository.checkDeleteFavouriteResponse((OkResponse) value); return;
            case 15: AccountRepository.checkCreatePayPalResponse((OkResponse) value); return;
            case 16: AccountRepository.checkWithdrawResponse((WithdrawFundsResponse) value); return;
            case 17: MembershipService.checkOk((OkResponse) value); return;
            case 18: UserRepository.verifyOk((OkResponse) value); return;
            case 19: GetCategoryMerchantsUseCase.validateMerchants((Merchants) value); return;
            // Covers kind 20 and any unmatched kind, casting the value to ClaimSubmitResponse.
            default: SubmitClaimUseCase.validateSubmitResponse((ClaimSubmitResponse) value); return;
        }
    }

}
