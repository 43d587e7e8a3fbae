/*
 * Connects a DateHeaderViewHolder's dateTextView to the title_text_view inside the given view when
 * it is built, and unbind sets both the stored holder and that field to null.
 */
package com.mirarel.features.incentives;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class UserCashbackPromotionsAdapter$DateHeaderViewHolder_ViewBinding implements Unbinder {
    private UserCashbackPromotionsAdapter.DateHeaderViewHolder target;

    public UserCashbackPromotionsAdapter$DateHeaderViewHolder_ViewBinding(UserCashbackPromotionsAdapter.DateHeaderViewHolder target,
            View source) {
        this.target = target;
        // ButterKnife throws here if the view is missing or is not a TextView.
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'dateTextView'",
                TextView.class);
    }

    @Override
    public void unbind() {
        UserCashbackPromotionsAdapter.DateHeaderViewHolder target = this.target;
        // A second unbind call fails, because the first one sets target to null below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.dateTextView = null;
    }
}
