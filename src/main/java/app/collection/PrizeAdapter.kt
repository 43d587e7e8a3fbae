/*
 * Lists user collections as prize rows, picking a featured layout or a plain collection layout per
 * item. Every row receives the same two subjects, so card clicks and prize clicks from all rows
 * merge into the collectibleClicked and prizeClicked streams. gameData must be set before rows are
 * created.
 */
package app.collection

import io.reactivex.rxjava3.subjects.PublishSubject
import android.view.ViewGroup
import app.list.layoutInflater
import app.recycler.BaseAdapter
import app.recycler.ClickableViewHolder
import app.ui.binding.CollectionItemBinding
import app.ui.binding.FeaturedCollectionItemBinding
import io.reactivex.rxjava3.core.Observable
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.UserCollectibleResponse
import com.mirarel.data.remote.model.responses.UserCollectionResponse

class PrizeAdapter : BaseAdapter<UserCollectionResponse, ClickableViewHolder<UserCollectionResponse>>() {
    /**
     * One instance per adapter is shared by every row. A subscriber to collectibleClicked sees
     * taps from any collection.
     */
    private val collectibleSubject: PublishSubject<UserCollectibleResponse> = PublishSubject.create()
    private val prizeSubject: PublishSubject<UserCollectionResponse> = PublishSubject.create()

    lateinit var gameData: GameData

    override fun getItemViewType(position: Int): Int {
        // An item with featured = true maps to MAIN_PRIZE_VIEW (0); any other item maps to
        // COLLECTION_PRIZE (1).
        return if (!items[position].featured) COLLECTION_PRIZE else MAIN_PRIZE_VIEW
    }

    val collectibleClicked: Observable<UserCollectibleResponse>
        get() = collectibleSubject

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        itemClickedSubject: PublishSubject<UserCollectionResponse>,
        onClick: ((UserCollectionResponse) -> Unit)?
    ): ClickableViewHolder<UserCollectionResponse> {
        // Only MAIN_PRIZE_VIEW is checked, so any other type builds a CollectionViewHolder2. Both
        // branches pass prizeSubject, not the base class's itemClickedSubject.
        return if (viewType == MAIN_PRIZE_VIEW) {
            val binding = FeaturedCollectionItemBinding.inflate(parent.layoutInflater, parent, false)
            GameCollectionViewHolder(binding, prizeSubject, collectibleSubject, gameData)
        } else {
            val binding = CollectionItemBinding.inflate(parent.layoutInflater, parent, false)
            CollectionViewHolder2(binding, prizeSubject, collectibleSubject, gameData)
        }
    }

    val prizeClicked: Observable<UserCollectionResponse>
        get() = prizeSubject

    companion object {
        private const val MAIN_PRIZE_VIEW = 0
        private const val COLLECTION_PRIZE = 1
    }
}
