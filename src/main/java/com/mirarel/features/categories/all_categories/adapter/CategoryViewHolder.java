/*
 * Shows one category as a row: bind writes the category's name into a text view and picks an icon
 * drawable from its numeric id. The two view fields are annotated for ButterKnife and are filled
 * by CategoryViewHolder_ViewBinding, which must have run before bind, since bind dereferences
 * both. The item view and click subject go straight to the superclass constructor.
 */
package com.mirarel.features.categories.all_categories.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mirarel.R;
import com.mirarel.base.a.b_2;
import com.mirarel.data.c.s;

public final class CategoryViewHolder extends b_2<s> {

    /**
     * Public rather than private because the binding class assigns these fields directly from the
     * same package.
     */
    @BindView(R.id.icon_image_view)
    public ImageView mIconImageView;

    @BindView(R.id.name_text_view)
    public TextView mNameTextView;

    public CategoryViewHolder(View itemView, io.reactivex.subjects.PublishSubject<s> itemClickedSubject) {
        super(itemView, itemClickedSubject);
    }

    public final ImageView getMIconImageView() {
        return mIconImageView;
    }

    public final void setMIconImageView(ImageView mIconImageView) {
        this.mIconImageView = mIconImageView;
    }

    public final TextView getMNameTextView() {
        return mNameTextView;
    }

    public final void setMNameTextView(TextView mNameTextView) {
        this.mNameTextView = mNameTextView;
    }

    /**
     * Both views must already be bound; if either is still null this throws a
     * NullPointerException.
     */
    @Override
    public void bind(final s data) {
        mNameTextView.setText(data.getName());
        mIconImageView.setImageResource(chooseCategoryImage(data));
    }

    /**
     * Maps a category id to an icon resource with a fixed switch, and any id not listed falls
     * through to the generic icon. For example, id 9 returns ic_cat_travel, while id 5, which has
     * no case, returns ic_cat_generic.
     */
    private int chooseCategoryImage(s category) {
        int foundDrawableResId;

        switch (category.getId()) {
            case 3:
                foundDrawableResId = R.drawable.ic_cat_entertainment;
                break;
            case 4:
                foundDrawableResId = R.drawable.ic_cat_fashion;
                break;
            case 6:
                foundDrawableResId = R.drawable.ic_cat_electricals;
                break;
            case 7:
                foundDrawableResId = R.drawable.ic_cat_insurance_finance;
                break;
            case 8:
                foundDrawableResId = R.drawable.ic_cat_utilities;
                break;
            case 9:
                foundDrawableResId = R.drawable.ic_cat_travel;
                break;
            case 13:
                foundDrawableResId = R.drawable.ic_cat_department_stores;
                break;
            case 14:
                foundDrawableResId = R.drawable.ic_cat_home_diy;
                break;
            case 16:
                foundDrawableResId = R.drawable.ic_cat_toys_gifts;
                break;
            case 17:
                foundDrawableResId = R.drawable.ic_cat_health_beauty;
                break;
            case 18:
                foundDrawableResId = R.drawable.ic_cat_parents_kids;
                break;
            case 20:
                foundDrawableResId = R.drawable.ic_cat_sport_fitness;
                break;
            case 114:
                foundDrawableResId = R.drawable.ic_cat_office_business;
                break;
            case 122:
                foundDrawableResId = R.drawable.ic_cat_auction_selling;
                break;
            case 124:
                foundDrawableResId = R.drawable.ic_cat_pets;
                break;
            case 125:
                foundDrawableResId = R.drawable.ic_cat_cars;
                break;
            case 135:
                foundDrawableResId = R.drawable.ic_cat_charity;
                break;
            case 139:
                foundDrawableResId = R.drawable.ic_cat_food_drink;
                break;
            case 162:
                foundDrawableResId = R.drawable.ic_cat_luxury;
                break;
            case 165:
                foundDrawableResId = R.drawable.ic_cat_telecoms;
                break;
            case 174:
                foundDrawableResId = R.drawable.ic_cat_cycling;
                break;
            // Covers every unlisted id, so the method always returns a drawable resource and never
            // leaves the local unassigned.
            default:
                foundDrawableResId = R.drawable.ic_cat_generic;
                break;
        }

        return foundDrawableResId;
    }
}
