/*
 * Turns a screen, view model or use case into a ValueConsumer whose accept calls a static handler
 * with that object and the emitted value. The compiler picks the constructor from the declared
 * type of the argument, and that overload sets selector. accept switches on selector to cast the
 * target and the value and make the call. Thirty overloads cover selectors 0 to 29, each used
 * once. Both fields are final, so a consumer routes to one handler for its whole life.
 */
package app.dispatch;

import account.membership.AccountTypeViewModel;

import app.auth.recovery.ForgottenPasswordFragment;

import app.cashout.GiftCardsFragment;

import changeemail.ChangeEmailFragment;

import app.changename.ChangeNameFragment;

import app.claim3.ClaimViewModel;

import app.collectible.PrizeDetailFragment;
import app.collectible.VoucherGameFragment;

import app.collection.CollectiblesViewModel;
import app.collection.CollectionProgressViewModel;

import app.injection2.DeactivateViewModel;

import app.feedback2.FeedbackFragment;

import app.game.GameRulesFragment;
import app.game.GameTermsFragment;

import app.game.usecase.EnableGameUseCase;
import app.game.usecase.GetGameUseCase;

import app.incentives.BonusLandingFragment;

import app.lang.LinkPair;
import app.lang.Unit;

import app.main.MainViewModel;

import app.manageaccounts.ManageAccountsAdapter;

import app.merchant.MerchantProfileFragment;

import braberio.BrabeRioFragment;

import app.braberio.GetLoyaltyBoostsUseCase;
import app.braberio.UpdateAcknowledgeNewRewardsUseCase;

import app.personaldetails.PersonalDetailsFragment;

import app.reactive.ValueConsumer;

import remoteconfig.AppRelease;

import app.response.BoostUpdateResponse;

import app.bonus.EltaRelFragment;

import app.util.Optional;

import withdraw.WithdrawFundsFragment;

import app.review.factories.WithdrawSuccessViewModel;

import com.mirarel.data.model.GameData;
import com.mirarel.data.remote.model.responses.UserClaimsResponse;
import com.mirarel.data.remote.model.responses.UserCollectibleResponse;
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsFragment;
import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity;
import com.mirarel.features.main.MainActivity;

// Forwards a value to the handler of the captured target picked by selector.
public final class EventConsumer implements ValueConsumer {
    /**
     * Receiver passed as the first argument to the handler. It is declared as Object, so accept
     * must cast it back to the type its selector implies.
     */
    public final Object target;
    /**
     * Handler index, set only by the constructors. The numbers follow the case order in accept,
     * not the order in which the constructors appear.
     */
    public final int selector;

    /**
     * Each overload takes one target and sets a constant selector; which overload runs is decided
     * at compile time from the argument's declared type.
     */
    public EventConsumer(AccountTypeViewModel target) {
        this.selector = 4;
        this.target = target;
    }
    /**
     * The adapter target is routed to a static method on ManageAccountsFragment, not on the
     * adapter's own class, with the emitted value cast to Integer.
     */
    public EventConsumer(ManageAccountsAdapter target) {
        this.selector = 3;
        this.target = target;
    }
    public EventConsumer(PersonalDetailsFragment target) {
        this.selector = 5;
        this.target = target;
    }
    public EventConsumer(ChangeEmailFragment target) {
        this.selector = 6;
        this.target = target;
    }
    public EventConsumer(FeedbackFragment target) {
        this.selector = 25;
        this.target = target;
    }
    public EventConsumer(DeepLinkDispatcherActivity target) {
        this.selector = 11;
        this.target = target;
    }
    public EventConsumer(MainActivity target) {
        this.selector = 19;
        this.target = target;
    }
    public EventConsumer(ChangeNameFragment target) {
        this.selector = 7;
        this.target = target;
    }
    public EventConsumer(TermsConsentViewModel target) {
        this.selector = 0;
        this.target = target;
    }
    public EventConsumer(BonusLandingFragment target) {
        this.selector = 18;
        this.target = target;
    }
    public EventConsumer(MainViewModel target) {
        this.selector = 20;
        this.target = target;
    }
    public EventConsumer(MerchantProfileFragment target) {
        this.selector = 21;
        this.target = target;
    }
    public EventConsumer(BrabeRioFragment target) {
        this.selector = 22;
        this.target = target;
    }
    public EventConsumer(GiftCardsFragment target) {
        this.selector = 8;
        this.target = target;
    }
    public EventConsumer(WithdrawFundsFragment target) {
        this.selector = 9;
        this.target = target;
    }
    public EventConsumer(WithdrawSuccessViewModel target) {
        this.selector = 10;
        this.target = target;
    }
    public EventConsumer(ClaimViewModel target) {
        this.selector = 1;
        this.target = target;
    }
    public EventConsumer(EltaRelFragment target) {
        this.selector = 23;
        this.target = target;
    }
    public EventConsumer(GetGameUseCase target) {
        this.selector = 26;
        this.target = target;
    }
    public EventConsumer(EnableGameUseCase target) {
        this.selector = 27;
        this.target = target;
    }
    public EventConsumer(GetLoyaltyBoostsUseCase target) {
        this.selector = 28;
        this.target = target;
    }
    public EventConsumer(UpdateAcknowledgeNewRewardsUseCase target) {
        this.selector = 29;
        this.target = target;
    }
    public EventConsumer(ForgottenPasswordFragment target) {
        this.selector = 24;
        this.target = target;
    }
    public EventConsumer(DeactivateViewModel target) {
        this.selector = 2;
        this.target = target;
    }
    public EventConsumer(PrizeDetailFragment target) {
        this.selector = 12;
        this.target = target;
    }
    public EventConsumer(VoucherGameFragment target) {
        this.selector = 13;
        this.target = target;
    }
    public EventConsumer(GameRulesFragment target) {
        this.selector = 14;
        this.target = target;
    }
    public EventConsumer(GameTermsFragment target) {
        this.selector = 15;
        this.target = target;
    }
    public EventConsumer(CollectiblesViewModel target) {
        this.selector = 16;
        this.target = target;
    }
    public EventConsumer(CollectionProgressViewModel target) {
        this.selector = 17;
        this.target = target;
    }

    /**
     * The value's runtime type must match the cast for this selector, for example Boolean for
     * selector 0 and Integer for selectors 3 and 19. Otherwise ClassCastException is thrown and no
     * handler runs.
     */
    @Override
    public final void accept(Object value) {
        // Every case returns right after its call, so exactly one handler runs per accepted value,
        // and any result the handler returns is dropped.
        switch (selector) {
            case 0: TermsConsentViewModel.onConsentChecked((TermsConsentViewModel) target, (Boolean) value); return;
            case 1: ClaimViewModel.onUserClaimsLoaded((ClaimViewModel) target, (UserClaimsResponse) value); return;
            case 2: DeactivateViewModel.onDeactivateError((DeactivateViewModel) target, (Throwable) value); return;
            case 3: ManageAccountsFragment.onAccountTypeSelected((ManageAccountsAdapter) target, (Integer) value); return;
            case 4: AccountTypeViewModel.onUserDetailsLoaded((AccountTypeViewModel) target, (Optional) value); return;
            // Selectors 5 to 7 follow the same pattern: a fragment's trackUpdateSuccess is called
            // with a Unit value, so only the arrival of an emission matters, not its content.
            case 5: PersonalDetailsFragment.trackUpdateSuccess((PersonalDetailsFragment) target, (Unit) value); return;
            case 6: ChangeEmailFragment.trackUpdateSuccess((ChangeEmailFragment) target, (Unit) value); return;
            case 7: ChangeNameFragment.trackUpdateSuccess((ChangeNameFragment) target, (Unit) value); return;
            // The cast accepts only a boxed Double, so an Integer or Float emission would throw
            // here.
            case 8: GiftCardsFragment.onBalanceLoaded((GiftCardsFragment) target, (Double) value); return;
            // Selectors 9 and 24 take CharSequence, so any text value such as a String or an
            // editable buffer is accepted.
            case 9: WithdrawFundsFragment.onAmountChanged((WithdrawFundsFragment) target, (CharSequence) value); return;
            case 10: WithdrawSuccessViewModel.onDoneClicked((WithdrawSuccessViewModel) target, (Unit) value); return;
            case 11: DeepLinkDispatcherActivity.onLinkResolved((DeepLinkDispatcherActivity) target, (LinkPair) value); return;
            // Several selectors, here 12 to 15 and also 18, 21, 22 and 23, receive Unit. The
            // handler reacts to the event itself, and the value only marks that it happened.
            case 12: PrizeDetailFragment.onShareClicked((PrizeDetailFragment) target, (Unit) value); return;
            case 13: VoucherGameFragment.onRetry((VoucherGameFragment) target, (Unit) value); return;
            case 14: GameRulesFragment.onCloseClicked((GameRulesFragment) target, (Unit) value); return;
            case 15: GameTermsFragment.onCloseClicked((GameTermsFragment) target, (Unit) value); return;
            case 16: CollectiblesViewModel.onUserCollectiblesLoaded((CollectiblesViewModel) target, (UserCollectibleResponse) value); return;
            case 17: CollectionProgressViewModel.onUserCollectiblesLoaded((CollectionProgressViewModel) target, (UserCollectibleResponse) value); return;
            case 18: BonusLandingFragment.onRetryClicked((BonusLandingFragment) target, (Unit) value); return;
            case 19: MainActivity.onSelectedTabChanged((MainActivity) target, (Integer) value); return;
            case 20: MainViewModel.onUpdateCheckResult((MainViewModel) target, (AppRelease) value); return;
            case 21: MerchantProfileFragment.onShareClicked((MerchantProfileFragment) target, (Unit) value); return;
            case 22: BrabeRioFragment.onNavigationClicked((BrabeRioFragment) target, (Unit) value); return;
            case 23: EltaRelFragment.onNavigationClicked((EltaRelFragment) target, (Unit) value); return;
            case 24: ForgottenPasswordFragment.onEmailChanged((ForgottenPasswordFragment) target, (CharSequence) value); return;
            // Unlike selectors 9 and 24, this one requires a String rather than any CharSequence.
            case 25: FeedbackFragment.onFeedbackTextChanged((FeedbackFragment) target, (String) value); return;
            // Selectors 26 to 29 wrap use case objects rather than screens or view models, and the
            // dispatch works the same way for them.
            case 26: GetGameUseCase.onGameLoaded((GetGameUseCase) target, (GameData) value); return;
            case 27: EnableGameUseCase.onGameEnabled((EnableGameUseCase) target, (Boolean) value); return;
            case 28: GetLoyaltyBoostsUseCase.hasUpcomingBoosts((GetLoyaltyBoostsUseCase) target, (Optional) value); return;
            // Reached only by selector 29, the UpdateAcknowledgeNewRewardsUseCase overload, since
            // every other constructor sets a selector matched above.
            default: UpdateAcknowledgeNewRewardsUseCase.onRewardsAcknowledged((UpdateAcknowledgeNewRewardsUseCase) target, (BoostUpdateResponse) value); return;
        }
    }

}
