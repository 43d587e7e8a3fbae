/*
 * Binds a LinearLayout that holds a RecyclerView carousel and a scrolling pager indicator, giving
 * callers typed access to both. bind finds them by id, carousel first, and throws with the first
 * missing id's name. inflate just builds the views and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class HomeResponsiveSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carousel;

  /**
   * Indicator widget from an external library, looked up like any other child; its declared type
   * in the layout must match.
   */
  @NonNull
  public final ScrollingPagerIndicator recyclerviewPagerIndicator;

  private HomeResponsiveSliderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carousel,
      @NonNull ScrollingPagerIndicator recyclerviewPagerIndicator) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeResponsiveSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResponsiveSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached so that bind receives the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.home_responsive_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResponsiveSliderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.carousel;
      RecyclerView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.recyclerview_pager_indicator;
      // Only reached once the carousel was found, so when both are absent the message names the
      // carousel.
      ScrollingPagerIndicator recyclerviewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPagerIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new HomeResponsiveSliderBinding((LinearLayout) rootView, carousel,
          recyclerviewPagerIndicator);
    }
    // getResourceName gives the package-qualified name, so the message shows exactly which id is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
