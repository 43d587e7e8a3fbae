/*
 * Sends RxJava events from a WithdrawFragment to its static handlers: kind 0 passes a Unit click
 * to the gift card handler, and every other kind passes the value as a CharSequence to the amount
 * text handler.
 */
package app.search;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class SearchConsumer implements Consumer {
  // Selects which handler of the owner receives the value.
  public final int kind;
  public final WithdrawFragment owner;

  public SearchConsumer(final WithdrawFragment owner, final int i) {
    this.kind = i;
    this.owner = owner;
  }
  
  @Override
  public final void accept(final Object o) {
    switch (this.kind) {
      case 0: {
        WithdrawFragment.onGiftCardClick(this.owner, (Unit)o);
        break;
      }
      default: {
        WithdrawFragment.onAmountTextChanged(this.owner, (CharSequence)o);
        break;
      }
    }
  }
}
