package app.collection

import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.CollectionsResponse

/**
 * Class that represents a pair of models used in the app: the game data and the collections response.
 */
data class CollectionsGameData(
    val data: GameData,
    val response: CollectionsResponse
)
