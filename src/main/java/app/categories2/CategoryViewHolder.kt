/*
 * Binds one category row: it shows the name, picks an icon from the category's numeric id, and
 * passes the adapter's shared click subject to ClickableViewHolder.
 */
package app.categories2

import io.reactivex.rxjava3.subjects.PublishSubject
import app.recycler.ClickableViewHolder
import app.ui.binding.ItemViewCategoryBinding
import com.mirarel.R
import com.mirarel.data.model.Category

class CategoryViewHolder(
    private val binding: ItemViewCategoryBinding,
    itemClickedSubject: PublishSubject<Category>
) : ClickableViewHolder<Category>(binding.root, itemClickedSubject) {
    private fun chooseCategoryImage(category: Category): Int {
        // The id is matched against a fixed set of values; any id not listed falls back to the
        // generic categories_search drawable.
        val viewIcon: Int = when (category.id) {
            4 -> R.drawable.ic_cat_fashion
            125 -> R.drawable.ic_cat_cars
            17 -> R.drawable.ic_cat_health_beauty
            9 -> R.drawable.ic_cat_travel
            124 -> R.drawable.ic_cat_pets
            139 -> R.drawable.ic_cat_food_drink
            20 -> R.drawable.ic_cat_sport_fitness
            162 -> R.drawable.ic_cat_luxury
            135 -> R.drawable.ic_cat_charity
            16 -> R.drawable.ic_cat_toys_gifts
            13 ->  R.drawable.ic_cat_department_stores
            122 ->  R.drawable.ic_cat_auction_selling
            8 -> R.drawable.ic_cat_utilities
            174 ->  R.drawable.ic_cat_cycling
            165 ->  R.drawable.ic_cat_telecoms
            7 -> R.drawable.ic_cat_insurance_finance
            14 ->  R.drawable.ic_cat_home_diy
            6 -> R.drawable.ic_cat_electricals
            3 -> R.drawable.ic_cat_entertainment
            114 -> R.drawable.ic_cat_office_business
            18 -> R.drawable.ic_cat_parents_kids
            else -> R.drawable.categories_search
        }
        return viewIcon
    }
    /**
     * Runs on every rebind, so a recycled view always gets both new text and a new icon and never
     * keeps the previous category's image.
     */
    override fun bind(data: Category) {
        binding.nameTextView.text = data.name
        binding.iconImageView.setImageResource(chooseCategoryImage(data))
    }
}
