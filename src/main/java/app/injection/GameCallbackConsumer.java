/*
 * Passes each emitted value, with the GameData captured at construction, to SquidGameViewModel.
 * Kind 0 treats the value as a SquidToCatch; any other kind treats it as a
 * CaptureCollectibleResponse.
 */
package app.injection;

import com.mirarel.data.model.GameData;
import com.mirarel.data.model.SquidToCatch;
import com.mirarel.data.remote.model.responses.CaptureCollectibleResponse;

public final class GameCallbackConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final int kind;
  public final SquidGameViewModel owner;
  /**
   * Passed unchanged to whichever handler runs, alongside the emitted value.
   */
  public final GameData gameData;
  public GameCallbackConsumer(SquidGameViewModel owner, GameData gameData, int kind) {
    this.kind=kind;
    switch(this.kind){
      default:
      this.owner = owner;
      this.gameData = gameData;
    }
  }
  @Override
  public final void accept(Object value) {
    switch(this.kind){
      case 0:
      SquidGameViewModel.onSquidToCatchReceived(this.owner, this.gameData, (SquidToCatch) value);
      break;
      default:
      SquidGameViewModel.onCaptureCollectibleResponse(this.owner, this.gameData, (CaptureCollectibleResponse) value);
    }
  }
}
