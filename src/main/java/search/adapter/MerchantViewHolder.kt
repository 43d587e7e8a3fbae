/*
 * Binds one merchant search result: logo, name, rate summary with its exclusive and increased
 * flags, and a nested list of related merchants that is rebuilt on every bind. Holders are
 * recycled, so each branch sets every view it touches. Clicks on the main row and on each related
 * row are pushed to the same subject.
 */
package search.adapter

import androidx.core.content.ContextCompat
import app.account2.Merchant
import app.feedback.ActivityUtils
import app.feedback.ImageLoader
import app.list.layoutInflater
import app.list.gone
import app.list.visible
import app.recycler.ClickableViewHolder
import app.ui.binding.SearchItemBinding
import app.ui.binding.SearchRelatedItemBinding
import com.mirarel.R
import io.reactivex.rxjava3.subjects.PublishSubject

class MerchantViewHolder(
    private val binding: SearchItemBinding,
    val positionClickedSubject: PublishSubject<Merchant>
) :
    ClickableViewHolder<Merchant>(binding.root, positionClickedSubject) {
    /**
     * One image loader per holder, reused across binds.
     */
    private val imageLoader = ImageLoader(itemView.context)

    override fun bind(data: Merchant) {
        val viewList = binding.viewList
        imageLoader.loadImage(
            ActivityUtils.getSquareLogoUrl(data.urlName ?: ""), viewList.iconItem
        )
        viewList.brandName.text = data.merchantName

        // Trimming first means a summary made only of whitespace counts as empty and takes the
        // no-cashback branch; for example, "  " trims to "".
        val rateSummary =
            data.userRatesSummary?.trim()?.toString()

        if (rateSummary.isNullOrEmpty()) {
            viewList.rateSummary.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.body_text_grey
                )
            )
            viewList.rateSummary.text = itemView.context.getString(R.string.search__no_cashback)
            // Both flags are hidden here so a recycled row that showed them for an earlier
            // merchant does not keep them.
            viewList.brandExclusiveFlag.gone()
            viewList.brandIncreasedFlag.gone()
        } else {
            viewList.rateSummary.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.neon
                )
            )
            // The exclusive and increased flags are shown only when a rate summary is present.
            val hasExclusiveRate: Boolean = data.hasExclusiveRate
            val hasIncreasedRate: Boolean = data.hasIncreasedRate
            val brandExclusiveFlag = viewList.brandExclusiveFlag
            if (hasExclusiveRate) {
                brandExclusiveFlag.visible()
            } else {
                brandExclusiveFlag.gone()
            }

            val brandIncreasedFlag = viewList.brandIncreasedFlag
            if (hasIncreasedRate) {
                brandIncreasedFlag.visible()
            } else {
                brandIncreasedFlag.gone()
            }
            // The formatted text uses the untrimmed summary; trimming was only used for the
            // emptiness check.
            viewList.rateSummary.text =
                itemView.context.getString(R.string.search__cashback_summary, data.userRatesSummary)
        }

        val relatedMerchants = binding.relatedMerchants
        // A null related list and an empty related list both hide the container.
        if (data.related.isNullOrEmpty()) {
            relatedMerchants.gone()
        } else {
            relatedMerchants.visible()
            // Clearing first is needed because the container persists across recycled binds;
            // without it, related rows from earlier merchants would pile up.
            relatedMerchants.removeAllViews()
            val inflater = itemView.layoutInflater

            data.related?.forEach { relatedData ->
                val divider = inflater.inflate(R.layout.thin_light_divider, relatedMerchants, false)
                val relatedItem = SearchRelatedItemBinding.inflate(inflater, relatedMerchants, false)
                relatedItem.brandName.text = relatedData.merchantName

                // Same whitespace-aware check as the main summary. A related row without a summary
                // gets grey no-cashback text, and its flags are not touched.
                val relatedRateSummary =
                    relatedData.userRatesSummary?.trim()?.toString()
                if (relatedRateSummary.isNullOrEmpty()) {
                    relatedItem.rateSummary.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.body_text_grey
                        )
                    )
                    relatedItem.rateSummary.text =
                        itemView.context.getString(R.string.search__no_cashback)
                } else {
                    relatedItem.rateSummary.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.neon
                        )
                    )
                    relatedItem.rateSummary.text =
                        itemView.context.getString(R.string.search__cashback_summary, relatedData.userRatesSummary)

                    val relatedBrandExclusiveFlag = relatedItem.brandExclusiveFlag
                    if (relatedData.hasExclusiveRate) {
                        relatedBrandExclusiveFlag.visible()
                    } else {
                        relatedBrandExclusiveFlag.gone()
                    }

                    val relatedBrandIncreasedFlag = relatedItem.brandIncreasedFlag
                    if (relatedData.hasIncreasedRate) {
                        relatedBrandIncreasedFlag.visible()
                    } else {
                        relatedBrandIncreasedFlag.gone()
                    }
                }


                // Related clicks emit the related merchant itself, not the parent, through the
                // holder's click subject, so subscribers handle it as if that merchant's own row
                // had been clicked.
                relatedItem.root.setOnClickListener {
                    positionClickedSubject.onNext(relatedData)
                }
                relatedMerchants.addView(divider)
                relatedMerchants.addView(relatedItem.root)
            }
        }
    }
}
