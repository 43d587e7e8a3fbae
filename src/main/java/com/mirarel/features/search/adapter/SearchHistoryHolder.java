/*
 * Shows one past search term in a list row. The constructor hands the click subject to the parent
 * holder, keeps a second subject for long presses and lets ButterKnife fill merchantNameView. bind
 * writes the term into that view and installs a long-press listener that emits the same term on
 * the long-press subject.
 */
package com.mirarel.features.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.base.a.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryHolder extends b_2<String> {
    /**
     * Supplied by whoever creates the holder; every long press on this row pushes the row's
     * current term into it.
     */
    private final io.reactivex.subjects.PublishSubject<String> longClickEventsEmitter;
    @BindView(R.id.searched_name)
    public TextView merchantNameView;

    public SearchHistoryHolder(View itemView, io.reactivex.subjects.PublishSubject<String> positionClickedSubject, io.reactivex.subjects.PublishSubject<String> longClickEventsEmitter) {
        super(itemView, positionClickedSubject);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        Intrinsics.checkParameterIsNotNull(positionClickedSubject, "positionClickedSubject");
        Intrinsics.checkParameterIsNotNull(longClickEventsEmitter, "longClickEventsEmitter");
        this.longClickEventsEmitter = longClickEventsEmitter;
        ButterKnife.bind(this, itemView);
    }

    public final TextView getMerchantNameView() {
        TextView merchantNameView = this.merchantNameView;
        if (merchantNameView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchantNameView");
        }
        return merchantNameView;
    }

    /**
     * Rejects null, so the field only returns to null through the binding's unbind.
     */
    public final void setMerchantNameView(TextView merchantNameView) {
        Intrinsics.checkParameterIsNotNull(merchantNameView, "<set-?>");
        this.merchantNameView = merchantNameView;
    }

    @Override
    protected void bind(String data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        TextView textView = this.merchantNameView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchantNameView");
        }
        textView.setText(data);
        // A long press emits the bound search term
        this.itemView.setOnLongClickListener(view -> {
            longClickEventsEmitter.onNext(data);
            return true;
        });
    }
}
