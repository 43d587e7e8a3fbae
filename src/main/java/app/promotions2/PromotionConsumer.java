/*
 * Turns RxJava emissions from a PromotionsFragment into calls on that fragment's static handlers,
 * chosen by the kind fixed at construction.
 */
package app.promotions2;

import com.mirarel.data.model.PromotionDeal;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class PromotionConsumer implements Consumer {
  // Selects which handler of the owner receives the value.
  public final int kind;
  public final PromotionsFragment owner;

  public PromotionConsumer(final PromotionsFragment owner, final int i) {
    this.kind = i;
    this.owner = owner;
  }
  
  @Override
  public final void accept(final Object o) {
    switch (this.kind) {
      default: {
        PromotionsFragment.refreshPromotions(this.owner, (Unit)o);
        break;
      }
      case 1: {
        PromotionsFragment.handleShareClick(this.owner, (PromotionDeal)o);
        break;
      }
      case 0: {
        PromotionsFragment.handleDealClick(this.owner, (PromotionDeal)o);
        break;
      }
    }
  }
}
