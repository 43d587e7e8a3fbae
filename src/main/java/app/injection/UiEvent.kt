/*
 * A closed set of one-off UI events, each carrying game data: show a catch snack bar or show a
 * capture dialog.
 */
package app.injection

import com.mirarel.data.model.GameData
import com.mirarel.data.model.SquidToCatch
import com.mirarel.data.remote.model.responses.CaptureCollectibleResponse

sealed class UiEvent {
    data class ShowCatchSnackBar(val squidToCatch: SquidToCatch, val gameData: GameData) : UiEvent()
    data class ShowGameCaptureDialog(val captureCollectibleResponse: CaptureCollectibleResponse, val gameData: GameData) :
        UiEvent()
}
