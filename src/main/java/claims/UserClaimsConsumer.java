/*
 * Delivers the RxJava callbacks of two claim loads to the static handlers of ClaimsViewModel,
 * chosen by kind. Kinds 0 to 2 serve the initial load and the higher kinds serve load-more, each
 * in the order loading, success, error.
 */
package claims;

import com.mirarel.data.remote.model.responses.UserClaimsResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final class UserClaimsConsumer implements Consumer {
  // Selects which handler of the owner receives the value.
  public final int kind;
  public final ClaimsViewModel owner;

  public UserClaimsConsumer(final ClaimsViewModel owner, final int i) {
    this.kind = i;
    this.owner = owner;
  }
  
  @Override
  public final void accept(final Object o) {
    switch (this.kind) {
      default: {
        ClaimsViewModel.loadMorePagesError(this.owner, (Throwable)o);
        break;
      }
      case 4: {
        ClaimsViewModel.loadMorePagesSuccess(this.owner, (UserClaimsResponse)o);
        break;
      }
      case 3: {
        ClaimsViewModel.loadMorePagesLoading(this.owner, (Disposable)o);
        break;
      }
      case 2: {
        ClaimsViewModel.loadInitialError(this.owner, (Throwable)o);
        break;
      }
      case 1: {
        ClaimsViewModel.loadInitialSuccess(this.owner, (UserClaimsResponse)o);
        break;
      }
      case 0: {
        ClaimsViewModel.loadInitialLoading(this.owner, (Disposable)o);
        break;
      }
    }
  }
}
