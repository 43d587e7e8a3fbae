/*
 * Binds one collection row: progress bar, title, description, prize amount and either hints or a
 * claim-prize button, all coloured from the game theme. A nested CollectibleAdapter shows the
 * collection's collectibles. Clicks on those cards are forwarded into the outer collectibleClicked
 * subject, and a claim tap emits the collection on positionClickedSubject.
 */
package app.collection

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.disposables.Disposable
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.RotateDrawable
import app.list.gone
import app.list.setGradientColor
import app.list.visible
import app.recycler.ClickableViewHolder
import app.ui.binding.CollectionItemBinding
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.UserCollectibleResponse
import com.mirarel.data.remote.model.responses.UserCollectionResponse

class CollectionViewHolder2(

    private val binding: CollectionItemBinding,
    private val positionClickedSubject: PublishSubject<UserCollectionResponse>,
    private val collectibleClicked: PublishSubject<UserCollectibleResponse>,
    val gameData: GameData

) : ClickableViewHolder<UserCollectionResponse>(binding.root, positionClickedSubject) {

    /**
     * One nested adapter per view holder; rebinding swaps its items rather than creating a new
     * adapter.
     */
    private val collectibleNestedAdapter: CollectibleAdapter = CollectibleAdapter()

    /**
     * Holds the current subscription to the nested adapter's clicks so the next bind can drop it.
     */
    private var collectibleClicksDisposable: Disposable? = null

    override fun bind(data: UserCollectionResponse) {
        collectibleNestedAdapter.run {
            // gameData is assigned before items and before the adapter is attached, because the
            // nested adapter reads it when creating cards.
            this.gameData = this@CollectionViewHolder2.gameData
            items = data.collectibles
        }
        binding.run {
            // Clears the root's click listener on each bind, so a tap on the row itself is not
            // handled here. The claim button is the path that emits this collection.
            root.setOnClickListener(null)
            val color = Color.parseColor(gameData.themeColourTertiary)
            (progressCollection.progressDrawable as RotateDrawable).setGradientColor(color)
            progressCollection.progress = data.progressVoucher
            titleCollection.text = data.name
            descriptionCollection.text = data.description
            amount.text = data.prizeAmount
            amount.setTextColor(color)
            val accentColor = Color.parseColor(gameData.themeColourSecondary)
            // When every collectible is found, the hints are hidden and the claim button is shown
            // and tinted with the secondary colour. Otherwise the hints text takes that colour and
            // the button is hidden.
            if (data.collectionSquidsFound) {
                hintsCollection.gone()
                claimPrizeCollection.visible()
                claimPrizeCollection.setOnClickListener {
                    positionClickedSubject.onNext(data)
                }
                val drawable = claimPrizeCollection.background as RippleDrawable
                drawable.setGradientColor(accentColor)
            } else {
                hintsCollection.text = data.hints
                hintsCollection.setTextColor(accentColor)
                claimPrizeCollection.gone()
            }
            collectiblesRecyclerview.adapter = collectibleNestedAdapter
            // The row is recycled, so the old subscription is disposed first. Without this, each
            // bind would add another subscriber and one collectible tap would be forwarded several
            // times.
            collectibleClicksDisposable?.dispose()
            collectibleClicksDisposable = collectibleNestedAdapter.observeItemClicks().subscribe { response ->
                collectibleClicked.onNext(response)
            }
        }
    }
}
