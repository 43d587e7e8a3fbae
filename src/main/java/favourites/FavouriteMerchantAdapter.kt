/*
 * Creates favourite-merchant rows for a base adapter. Every holder receives the base adapter's
 * item-click subject, one heart-click subject shared by all rows, and the LiveData of deleted
 * favourites. Heart taps from every row therefore flow into the single stream that
 * onHeartClickObserved returns.
 */
package favourites

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import io.reactivex.rxjava3.subjects.PublishSubject
import app.list.layoutInflater
import app.recycler.BaseAdapter
import io.reactivex.rxjava3.core.Observable
import com.mirarel.R
import com.mirarel.data.model.Favourites

class FavouriteMerchantAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val deletedMerchantsSet: LiveData<Set<Favourites>>
) : BaseAdapter<Favourites, FavouriteMerchantViewHolder>() {
    private var favouriteMerchantViewHolder: FavouriteMerchantViewHolder? = null
    /**
     * A PublishSubject does not replay, so subscribers see only taps made after they subscribe.
     */
    private val heartClickedSubject: PublishSubject<Favourites> = PublishSubject.create()

    fun onHeartClickObserved(): Observable<Favourites> {
        return heartClickedSubject
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
            itemClickedSubject: PublishSubject<Favourites>,
            onItemClick: ((Favourites) -> Unit)?
    ): FavouriteMerchantViewHolder {
        val itemView = parent.layoutInflater.inflate(R.layout.favourite_list_item, parent, false)



        val holder = FavouriteMerchantViewHolder(
                itemView,
                itemClickedSubject,
                heartClickedSubject,
                lifecycleOwner,
                deletedMerchantsSet
        )

        // Overwritten on every creation, so it holds only the most recently created holder.
        favouriteMerchantViewHolder = holder
        return holder
    }

}
