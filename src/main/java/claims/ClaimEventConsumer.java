/*
 * Routes RxJava UI events to instance methods of ClaimsFragment, chosen by the kind fixed at
 * construction.
 */
package claims;

import com.mirarel.data.model.Claim;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class ClaimEventConsumer implements Consumer {
  // Selects which handler of the owner receives the value.
  public final int kind;
  public final ClaimsFragment owner;

  public ClaimEventConsumer(final ClaimsFragment owner, final int i) {
    this.kind = i;
    this.owner = owner;
  }
  
  @Override
  public final void accept(final Object o) {
    switch (this.kind) {
      case 3: {
        this.owner.onClaimSelected((Claim)o);
        break;
      }
      case 2: {
        this.owner.onAddClaimClicked((Unit)o);
        break;
      }
      case 1: {
        this.owner.onBackClicked((Unit)o);
        break;
      }
      case 0: {
        this.owner.onRefreshRequested((Unit)o);
        break;
      }
      default: {
        this.owner.onLoadMoreClicked((Unit)o);
        break;
      }
    }
  }
}
