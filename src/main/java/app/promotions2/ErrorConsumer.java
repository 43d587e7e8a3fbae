/*
 * Sends an error Throwable from an RxJava stream to the share-link error handler of one of two
 * view models, along with three strings captured when the consumer is built. The constructor
 * overload picks the target type and fixes kind. accept later switches on kind, casts target back
 * to that type and calls the matching static handler.
 */
package app.promotions2;

import app.promotions3.ComparePromotionsViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
  // 0 when the target is a PromotionsViewModel, 1 when it is a ComparePromotionsViewModel.
  public final int kind;
  public final Object target;
  public final String firstArg;
  public final String secondArg;
  public final String thirdArg;

  public ErrorConsumer(final PromotionsViewModel target, final String firstArg, final String secondArg, final String thirdArg) {
    this.kind = 0;
    this.target = target;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
  }
  
  public ErrorConsumer(final ComparePromotionsViewModel target, final String firstArg, final String secondArg, final String thirdArg) {
    this.kind = 1;
    this.target = target;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
  }
  
  @Override
  public final void accept(final Object o) {
    switch (this.kind) {
      default: {
        PromotionsViewModel.onShareLinkFailed((PromotionsViewModel)this.target, this.firstArg, this.secondArg, this.thirdArg, (Throwable)o);
        break;
      }
      case 1: {
        ComparePromotionsViewModel.onShareLinkError((ComparePromotionsViewModel)this.target, this.firstArg, this.secondArg, this.thirdArg, (Throwable)o);
        break;
      }
    }
  }
}
