/*
 * Bundles a collectible with its game data, the payload the detail screen expects on success.
 */
package app.collectible

import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.CollectibleData

data class CollectibleDetailData(
    val collectibleData: CollectibleData,
    val gameData: GameData
)
