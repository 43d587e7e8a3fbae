/*
 * Serves as the click listener for two screens. The constructor used fixes a kind, and onClick
 * passes the three stored objects and the clicked view to either the merchant-offer handler or the
 * game bottom-banner handler.
 */
package app.injection;

import android.content.Context;
import android.view.View;

import app.landatro.MerchantOfferViewHolder;

import com.mirarel.data.model.GameData;
import com.mirarel.data.model.MerchantOffer;
import com.mirarel.data.model.SquidToCatch;

public final class DialogActionListener implements View.OnClickListener {
  /**
   * 1 means a merchant-offer click and 0 a bottom-banner click. The other fields are held as
   * Object and cast back by kind in onClick.
   */
  public final int kind;
  public final Object owner;
  public final Object offer;
  public final Object context;
  public DialogActionListener(MerchantOfferViewHolder owner, MerchantOffer offer, Context context) {
    this.kind=1;
    this.owner = owner;
    this.offer = offer;
    this.context = context;
  }
  public DialogActionListener(BaseGameFragment owner, SquidToCatch squidToCatch, GameData gameData) {
    this.kind=0;
    this.owner = owner;
    this.offer = squidToCatch;
    this.context = gameData;
  }
  @Override
  public final void onClick(View v) {
    switch(this.kind){
      case 1:
      MerchantOfferViewHolder.onViewClicked((MerchantOfferViewHolder)this.owner, (MerchantOffer)this.offer, (Context)this.context, v);
      break;
      default:
      BaseGameFragment.onBottomBannerClick((BaseGameFragment)this.owner, (SquidToCatch)this.offer, (GameData)this.context, v);
    }
  }
}
