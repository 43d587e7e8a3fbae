/*
 * Routes each value an Rx stream emits to one of eight static SquidGameViewModel handlers, chosen
 * by the kind given at construction. The value is cast to the type that handler takes, so each
 * kind must be subscribed to a stream of the matching type.
 */
package app.injection;

import com.mirarel.data.model.GameData;

public final class DispatchingConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final int kind;
  public final SquidGameViewModel owner;
  public DispatchingConsumer(SquidGameViewModel owner, int kind) {
    this.kind=kind;
    switch(this.kind){
      default:
      this.owner = owner;
    }
  }
  @Override
  public final void accept(Object value) {
    final java.lang.Object argument = value;
    final SquidGameViewModel viewModel = this.owner;
    // Kinds 0 to 6 each have their own handler. Any other kind, such as 7, treats the value as
    // kotlin.Unit and requests a refresh. A value of the wrong type throws ClassCastException
    // before any handler runs.
    switch(this.kind){
      case 6:
      SquidGameViewModel.onGameCallsConfigError(viewModel, (Throwable) argument);
      break;
      case 5:
      SquidGameViewModel.onGameCallsConfigLoaded(viewModel, (Boolean) argument);
      break;
      case 4:
      SquidGameViewModel.onBottomGameBannerError(viewModel, (Throwable) argument);
      break;
      case 3:
      SquidGameViewModel.onBottomGameBannerSubscribed(viewModel, (io.reactivex.rxjava3.disposables.Disposable) argument);
      break;
      case 2:
      SquidGameViewModel.onCheckSquidOnScreenError(viewModel, (Throwable) argument);
      break;
      case 1:
      SquidGameViewModel.onGameActiveError(viewModel, (Throwable) argument);
      break;
      case 0:
      SquidGameViewModel.onGameActiveLoaded(viewModel, (GameData) argument);
      break;
      default:
      SquidGameViewModel.onRefreshRequested(viewModel, (kotlin.Unit) argument);
    }
  }
}
