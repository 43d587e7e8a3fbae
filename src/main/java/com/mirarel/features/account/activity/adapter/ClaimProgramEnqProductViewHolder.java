/*
 * List row that shows the product name of one item typed o; the click subject goes to the base
 * holder unchanged. The constructor binds the single text view, and bind() copies the item's
 * product name into it.
 */
package com.mirarel.features.account.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.data.remote.model.responses.o;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimProgramEnqProductViewHolder extends com.mirarel.base.a.b_2<o> {

  @BindView(R.id.text_view_product_name)
  public TextView productNameView;

  public ClaimProgramEnqProductViewHolder(View itemView, io.reactivex.subjects.PublishSubject<o> positionClickedSubject) {
    super(itemView, positionClickedSubject);

    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    Intrinsics.checkParameterIsNotNull(positionClickedSubject, "positionClickedSubject");

    // Fills productNameView; bind() depends on it being non-null.
    ButterKnife.bind(this, itemView);
  }

  public final TextView getProductNameView() {
    return productNameView;
  }

  public final void setProductNameView(TextView productNameView) {
    this.productNameView = productNameView;
  }

  @Override
  protected void bind(o programEnqProduct) {
    Intrinsics.checkParameterIsNotNull(programEnqProduct, "programEnqProduct");

    productNameView.setText(programEnqProduct.getProductName());
  }

}
