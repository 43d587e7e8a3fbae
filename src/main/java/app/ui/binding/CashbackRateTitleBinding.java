/*
 * Wraps a title row whose only content is its LinearLayoutCompat root. inflate builds the row from
 * list_item_cashback_rate_title and bind only null-checks and casts the root, since no child views
 * are exposed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mirarel.R;

public final class CashbackRateTitleBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private CashbackRateTitleBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  public static CashbackRateTitleBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new CashbackRateTitleBinding((LinearLayoutCompat) rootView);
  }

  public static CashbackRateTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CashbackRateTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.list_item_cashback_rate_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
