/*
 * Wraps a divider layout with no child views from simple_divider. bind only null-checks the root
 * and keeps it as a plain View, so any view type is accepted.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.mirarel.R;

public final class SimpleDividerBinding implements ViewBinding {
  private final View rootView;

  private SimpleDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  /**
   * No child lookups or casts happen, so bind fails only on a null root.
   */
  public static SimpleDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SimpleDividerBinding(rootView);
  }

  public static SimpleDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SimpleDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the divider itself is returned and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.simple_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
