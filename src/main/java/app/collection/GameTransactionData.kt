/*
 * Pairs a newly added collectible with its game for the transaction event.
 */
package app.collection

import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.AssignedCollectible

data class GameTransactionData(
    val assignedCollectible: AssignedCollectible,
    val gameData: GameData
)
