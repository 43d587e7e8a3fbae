/*
 * Displays a category title row with an image. The row keeps the last bound deal so that
 * updateImage can be called again later without new data, as the adapter does through updateView.
 */
package app.promotions3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CategoryHeaderBinding
import app.feedback.ImageLoader
import com.mirarel.R
import com.mirarel.data.model.PromotionDeal
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class CategoryHeaderViewHolder(private val binding: CategoryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): CategoryHeaderViewHolder {
            val binding = CategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CategoryHeaderViewHolder(binding)
        }
    }

    /**
     * Null until the first bind; in that state updateImage finds no URL and shows the default
     * drawable.
     */
    private var currentData: PromotionDeal? = null
    private val imageLoader = ImageLoader(binding.root.context)

    fun bind(data: PromotionDeal) {
        currentData = data

        binding.titleSection.text = data.categoryName
        updateImage()
    }

    fun updateImage() {
        // The isTablet resource chooses between the tablet and the mobile category image URL of
        // the same deal.
        val imageSrc = if (binding.root.context.resources.getBoolean(R.bool.isTablet)) {
            currentData?.images?.categoryImage?.categoryTabletUrl
        } else {
            currentData?.images?.categoryImage?.categoryMobileUrl
        }

        binding.imageSection.apply {
            if (imageSrc != null) {
                // The same vector drawable is passed as both the placeholder and the error image,
                // so a failed load looks the same as no URL.
                val imageDrawable = VectorDrawableCompat.create(
                    this.resources,
                    R.drawable.compare_category_default,
                    context.theme
                )
                imageLoader.loadImage(
                    imageSrc,
                    this,
                    imageDrawable,
                    imageDrawable,
                    null
                )
            } else {
                // With no URL the default drawable is set directly and the loader is skipped.
                setImageResource(R.drawable.compare_category_default)
            }
        }
    }
}
