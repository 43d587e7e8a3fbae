/*
 * Shares one Rx consumer between several view models and one fragment. Each of the nine
 * constructors records a kind from 0 to 8 and two captured values, and accept passes them with the
 * emitted result to the matching static handler. Kinds 0, 5, 6 and 7 treat the result as a success
 * value (Integer or String); kinds 1 to 4 and 8 cast it to Throwable for error handlers.
 */
package app.injection;

import com.mirarel.data.model.ButtonRate;
import com.mirarel.data.model.ExternalLoginDetails;
import com.mirarel.data.model.MerchantOffer;
import com.mirarel.data.model.Rate;

import app.incentives.CampaignDetailViewModel;
import app.login2.LoginViewModel;
import app.merchant.MerchantViewModel;
import app.promotions2.PromotionsViewModel;
import app.promotions3.ComparePromotionsViewModel;
import claims.CSATSurveyDialogData;
import claims.CsatSurveyViewModel;

public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final int kind;
  /**
   * owner, argument and extra keep the chosen constructor's parameters in order, and accept casts
   * them back by kind. Reordering a constructor's assignments breaks its case.
   */
  public final Object owner;
  public final Object argument;
  public final Object extra;
  public ResultConsumer(CsatSurveyViewModel owner, BaseGameFragment baseGameFragment,
      CSATSurveyDialogData data) {
    this.kind=0;
    this.owner = owner;
    this.argument = baseGameFragment;
    this.extra = data;
  }
  public ResultConsumer(CampaignDetailViewModel owner, String channel, String campaignId) {
    this.kind=1;
    this.owner = owner;
    this.argument = channel;
    this.extra = campaignId;
  }
  /**
   * These three MerchantViewModel constructors differ only in the third parameter's type
   * (ButtonRate, MerchantOffer or Rate), which picks kind 2, 3 or 4.
   */
  public ResultConsumer(MerchantViewModel owner, String channel, ButtonRate rate) {
    this.kind=2;
    this.owner = owner;
    this.argument = channel;
    this.extra = rate;
  }
  public ResultConsumer(MerchantViewModel owner, String channel, MerchantOffer merchantOffer) {
    this.kind=3;
    this.owner = owner;
    this.argument = channel;
    this.extra = merchantOffer;
  }
  public ResultConsumer(MerchantViewModel owner, String channel, Rate rate) {
    this.kind=4;
    this.owner = owner;
    this.argument = channel;
    this.extra = rate;
  }
  /**
   * Kinds 5 and 6 store promoId before channel, while kinds 1 to 4 store channel first.
   */
  public ResultConsumer(PromotionsViewModel owner, String promoId, String channel) {
    this.kind=5;
    this.owner = owner;
    this.argument = promoId;
    this.extra = channel;
  }
  public ResultConsumer(ComparePromotionsViewModel owner, String promoId, String channel) {
    this.kind=6;
    this.owner = owner;
    this.argument = promoId;
    this.extra = channel;
  }
  public ResultConsumer(LoginViewModel owner, String provider, String recaptchaToken) {
    this.kind=7;
    this.owner = owner;
    this.argument = provider;
    this.extra = recaptchaToken;
  }
  /**
   * Like kind 0, the handler belongs to a class other than the stored owner. Here
   * ExternalLoginDetails is the owner and goes first to LoginViewModel.onExternalLoginError.
   */
  public ResultConsumer(ExternalLoginDetails owner, LoginViewModel loginViewModel, String provider) {
    this.kind=8;
    this.owner = owner;
    this.argument = loginViewModel;
    this.extra = provider;
  }
  @Override
  public final void accept(Object result) {
    // A result of the wrong type for the kind throws ClassCastException; a null result passes any
    // of these casts.
    switch(this.kind){
      case 8:
      LoginViewModel.onExternalLoginError((ExternalLoginDetails)this.owner, (LoginViewModel)this.argument, (String)this.extra, (Throwable)result);
      break;
      case 7:
      LoginViewModel.onRecaptchaToken((LoginViewModel)this.owner, (String)this.argument, (String)this.extra, (String)result);
      break;
      case 6:
      ComparePromotionsViewModel.onShareLinkReady((ComparePromotionsViewModel)this.owner, (String)this.argument, (String)this.extra, (String)result);
      break;
      case 5:
      PromotionsViewModel.onShareLinkReady((PromotionsViewModel)this.owner, (String)this.argument, (String)this.extra, (String)result);
      break;
      case 4:
      MerchantViewModel.onRateShareError((MerchantViewModel)this.owner, (String)this.argument, (Rate)this.extra, (Throwable)result);
      break;
      case 3:
      MerchantViewModel.onOfferShareError((MerchantViewModel)this.owner, (String)this.argument, (MerchantOffer)this.extra, (Throwable)result);
      break;
      case 2:
      MerchantViewModel.onButtonRateShareError((MerchantViewModel)this.owner, (String)this.argument, (ButtonRate)this.extra, (Throwable)result);
      break;
      case 1:
      CampaignDetailViewModel.handleShareClickedError((CampaignDetailViewModel)this.owner, (String)this.argument, (String)this.extra, (Throwable)result);
      break;
      default:
      // Reached for kind 0 and any unknown kind. The result is cast to Integer and passed with the
      // survey view model and dialog data.
      BaseGameFragment.onCsatSurveyResult((CsatSurveyViewModel)this.owner, (BaseGameFragment)this.argument, (CSATSurveyDialogData)this.extra, (Integer)result);
    }
  }
}
