/*
 * Binds one user collection into a featured card: title, prize, description, count, a progress bar
 * tinted with the game's tertiary theme colour, and hints that are hidden once the collection is
 * found. Its collectibles render in a nested grid whose adapter is kept for the holder's lifetime.
 * Each click on a collectible is pushed into the collectible subject passed in, and every bind
 * disposes the earlier click subscription before subscribing again.
 */
package app.collection

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.RotateDrawable
import app.list.gone
import app.list.setGradientColor
import app.list.visible
import app.recycler.ClickableViewHolder
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.Subject
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.FeaturedCollectionItemBinding
import com.mirarel.R
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.UserCollectibleResponse
import com.mirarel.data.remote.model.responses.UserCollectionResponse

class GameCollectionViewHolder(
    private val binding: FeaturedCollectionItemBinding,
    positionClickedSubject: Subject<UserCollectionResponse>,
    private val collectibleSubject: Subject<UserCollectibleResponse>,
    private val gameData: GameData
) :
    ClickableViewHolder<UserCollectionResponse>(binding.root, positionClickedSubject) {
    private val contextView = itemView.context

    private val collectibleFeatureNestedAdapter = CollectibleAdapter()

    private var collectibleClicksDisposable: Disposable? = null

    /**
     * The orientation and tablet flags are read once, when the holder is built, so a holder keeps
     * the column choice of the configuration it was created under.
     */
    private val isPortrait =
        contextView.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
    private val isTablet = contextView.resources.getBoolean(R.bool.isTablet)

    override fun bind(data: UserCollectionResponse) {
        collectibleFeatureNestedAdapter.gameData = gameData
        collectibleFeatureNestedAdapter.setItems(data.collectibles)

        binding.root.setOnClickListener(null)

        binding.progressCollection.progress = data.progressVoucher
        // parseColor throws on a colour string it cannot parse, and the cast requires the progress
        // drawable to be a RotateDrawable.
        val drawable = Color.parseColor(gameData.themeColourTertiary)
        (binding.progressCollection.progressDrawable as RotateDrawable).setGradientColor(drawable)

        binding.run {
            titleGame.text = data.name
            prizeGame.text = data.prizeName
            descriptionGame.text = data.description
            count.text = data.countDisplay
        }

        if (data.collectionSquidsFound) binding.hintsCollection.gone() else {
            binding.hintsCollection.visible()
            binding.hintsCollection.text = data.hints
        }

        binding.collectiblesRecyclerview.run {
            // A phone in portrait gets 2 columns, a tablet in portrait gets 3, and landscape gets
            // 4 on any device; a fresh GridLayoutManager is set on every bind.
            layoutManager = GridLayoutManager(
                contextView,
                if (isPortrait && !isTablet) COLS_PORTRAIT
                else if (isPortrait && isTablet) COLS_PORTRAIT_TABLET else COLS_LANDSCAPE
            )
            adapter = collectibleFeatureNestedAdapter
        }

        // Without disposing first, each rebind would add another subscription to the same adapter,
        // and one click would then be forwarded once per bind.
        collectibleClicksDisposable?.dispose()
        collectibleClicksDisposable = collectibleFeatureNestedAdapter.observeItemClicks()
            .subscribe(this::onCollectibleClicked)
    }

    private fun onCollectibleClicked(selectedCollectible: UserCollectibleResponse) {
        collectibleSubject.onNext(selectedCollectible)
    }

    companion object {
        private const val COLS_PORTRAIT = 2
        private const val COLS_PORTRAIT_TABLET = 3
        private const val COLS_LANDSCAPE = 4
    }
}
