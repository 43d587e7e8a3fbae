/*
 * Forwards the three signals of a promotions load to PromotionsViewModel: kind 0 passes a
 * Disposable to the loading handler, kind 1 passes a PromotionsResponse to the success handler,
 * and any other kind passes a Throwable to the failure handler.
 */
package app.promotions2;

import com.mirarel.data.model.PromotionsResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final class PromotionsResponseConsumer implements Consumer {
  // Selects which handler of the owner receives the value.
  public final int kind;
  public final PromotionsViewModel owner;

  public PromotionsResponseConsumer(final PromotionsViewModel owner, final int i) {
    this.kind = i;
    this.owner = owner;
  }
  
  @Override
  public final void accept(final Object o) {
    switch (this.kind) {
      default: {
        PromotionsViewModel.onPromotionsFailed(this.owner, (Throwable)o);
        break;
      }
      case 1: {
        PromotionsViewModel.onPromotionsLoaded(this.owner, (PromotionsResponse)o);
        break;
      }
      case 0: {
        PromotionsViewModel.onPromotionsLoading(this.owner, (Disposable)o);
        break;
      }
    }
  }
}
