/*
 * Issues game requests as Singles, covering rules, terms, collections, collectibles, screen
 * checks, captures, prizes and assigned collectibles. Every call except the active-game lookup is
 * scoped by a game id held in the service. That id starts at 0 and changes only through setGameId,
 * so it must be set before the scoped calls or they send 0. Because the id is one mutable field,
 * an instance targets one game at a time.
 */
package app.account

import app.api.MirarelRepository
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.model.CheckResponse
import com.mirarel.data.model.GameResponse
import com.mirarel.data.remote.model.responses.AssignedCollectibleAdded
import com.mirarel.data.remote.model.responses.AssignedCollectibleResponse
import com.mirarel.data.remote.model.responses.CaptureBody
import com.mirarel.data.remote.model.responses.CaptureResponse
import com.mirarel.data.remote.model.responses.CollectibleResponse
import com.mirarel.data.remote.model.responses.CollectionsResponse
import com.mirarel.data.remote.model.responses.GameRulesResponse
import com.mirarel.data.remote.model.responses.GameTermsResponse
import com.mirarel.data.remote.model.responses.PrizeResponse

class GameService(private val networkManager: MirarelRepository) {

    /**
     * Each scoped method reads this when the method is called and passes it into the repository
     * call then. A later setGameId does not affect a Single that was already built.
     */
    private var gameId: Int = 0

    fun setGameId(gameId: Int) {
        this.gameId = gameId
    }

    /**
     * This is the only call without a game id, and it does not update gameId from its response.
     */
    fun getGameActive(): Single<GameResponse> = networkManager.getActiveGame().singleOrError()

    fun getGameRules(): Single<GameRulesResponse> = networkManager.getGameRules(this.gameId).singleOrError()

    fun getGameTerms(): Single<GameTermsResponse> = networkManager.getGameTerms(this.gameId).singleOrError()

    fun getGameCollections(): Single<CollectionsResponse> = networkManager.getCollections(this.gameId).singleOrError()

    fun getGameCollectible(collectibleId: Int): Single<CollectibleResponse> = networkManager.getCollectible(this.gameId, collectibleId).singleOrError()

    /**
     * A null hash is forwarded to the repository as is.
     */
    fun isSquidOnScreen(screen: String, hash: String?): Single<CheckResponse> = networkManager.isSquidOnScreen(this.gameId, screen, hash).singleOrError()

    fun getAssignedCollectibles(): Single<AssignedCollectibleResponse> = networkManager.getAssignedCollectibles(this.gameId).singleOrError()

    fun captureSquid(captureBody: CaptureBody): Single<CaptureResponse> = networkManager.captureSquid(this.gameId, captureBody).singleOrError()

    fun getVoucher(collectionId: Int): Single<PrizeResponse> = networkManager.getCollectionPrize(this.gameId, collectionId).singleOrError()

    fun addAssignedCollectible(collectibleId: Long): Single<AssignedCollectibleAdded> = networkManager.addAssignedCollectible(this.gameId, collectibleId).singleOrError()

}
