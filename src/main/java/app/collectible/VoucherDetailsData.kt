/*
 * Pairs a prize's details with the data of its game.
 */
package app.collectible

import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.PrizeDetails

data class VoucherDetailsData(
        val prizeDetails: PrizeDetails,
        val gameData: GameData
)
