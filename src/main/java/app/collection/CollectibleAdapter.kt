/*
 * Adapts user collectibles into card rows for a list. Each row gets the shared click subject from
 * the base adapter plus this adapter's game theme data, which callers must assign before any row
 * is created.
 */
package app.collection

import io.reactivex.rxjava3.subjects.PublishSubject
import android.view.ViewGroup
import app.list.layoutInflater
import app.recycler.BaseAdapter
import app.ui.binding.CollectibleCardItemBinding
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.UserCollectibleResponse

class CollectibleAdapter : BaseAdapter<UserCollectibleResponse, CollectibleViewHolder>() {
    /**
     * Has to be set before the first onCreateViewHolder call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gameData: GameData

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        itemClickedSubject: PublishSubject<UserCollectibleResponse>,
        onClick: ((UserCollectibleResponse) -> Unit)?
    ): CollectibleViewHolder {
        val binding = CollectibleCardItemBinding.inflate(parent.layoutInflater, parent, false)
        // The optional onClick callback is not passed on, so clicks on a card only reach
        // itemClickedSubject.
        return CollectibleViewHolder(binding, itemClickedSubject, gameData)
    }
}
