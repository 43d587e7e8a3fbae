/*
 * Sets the three view fields of a SearchViewHolder from views found by ID in the row layout, and
 * clears them again on unbind.
 */
package com.mirarel.features.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class SearchViewHolder_ViewBinding implements Unbinder {
  private SearchViewHolder target;

  public SearchViewHolder_ViewBinding(SearchViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the ID is absent or the view has another type; the quoted field name is
    // used in that error message.
    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.searched_image, "field 'mLogoImageView'", ImageView.class);
    target.mRetailerNameTextView = Utils.findRequiredViewAsType(source, R.id.searched_name, "field 'mRetailerNameTextView'", TextView.class);
    target.mUserRateSummaryTextView = Utils.findRequiredViewAsType(source, R.id.searched_user_rate_summary, "field 'mUserRateSummaryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchViewHolder target = this.target;
    // unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoImageView = null;
    target.mRetailerNameTextView = null;
    target.mUserRateSummaryTextView = null;
  }
}
