/*
 * Adapter for the sponsor list; it creates SponsorViewHolders that report taps through the subject
 * supplied by BaseAdapter.
 */
package app.collectible

import io.reactivex.rxjava3.subjects.PublishSubject
import app.recycler.BaseAdapter
import app.list.layoutInflater
import app.ui.binding.SponsorItemBinding
import android.view.ViewGroup
import com.mirarel.data.remote.model.responses.Sponsor

class SponsorsAdapter : BaseAdapter<Sponsor, SponsorViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, itemClickedSubject: PublishSubject<Sponsor>, itemClickListener: ((Sponsor) -> Unit)?): SponsorViewHolder {
        val binding = SponsorItemBinding.inflate(parent.layoutInflater, parent, false)
        // The item-click subject is passed on, so clicks surface through observeItemClicks.
        return SponsorViewHolder(binding, itemClickedSubject)
    }
}
