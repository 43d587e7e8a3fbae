/*
 * Turns the seasonal monthly boost layout into a set of typed view references. inflate loads
 * layout_seasonal_monthly_boost_seasonal and passes its root to bind. bind resolves each child by
 * id in a fixed order and builds the binding only once all are found; a missing child stops the
 * process with a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout_seasonal_monthly_boost_seasonal. The root is a CardView.
 * brabeRioContainer is also a CardView, but it is found by id rather than taken from the root.
 * All six child views are required.
 */
public final class LayoutSeasonalMonthlyBoostSeasonalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound to R.id.monthly_bonus_container, so the field name and the id differ. Renaming the id in
   * the layout means changing the lookup in bind, not this field.
   */
  @NonNull
  public final CardView brabeRioContainer;

  @NonNull
  public final LinearLayoutCompat brabeRioSelect;

  @NonNull
  public final TextView brabeRioTitle;

  @NonNull
  public final ImageView squidGroup;

  @NonNull
  public final ConstraintLayout ssbMbLayout;

  @NonNull
  public final TextView title;

  private LayoutSeasonalMonthlyBoostSeasonalBinding(@NonNull CardView rootView,
      @NonNull CardView brabeRioContainer, @NonNull LinearLayoutCompat brabeRioSelect,
      @NonNull TextView brabeRioTitle, @NonNull ImageView squidGroup,
      @NonNull ConstraintLayout ssbMbLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.brabeRioContainer = brabeRioContainer;
    this.brabeRioSelect = brabeRioSelect;
    this.brabeRioTitle = brabeRioTitle;
    this.squidGroup = squidGroup;
    this.ssbMbLayout = ssbMbLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeasonalMonthlyBoostSeasonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not convert the CardView's own layout_ attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeasonalMonthlyBoostSeasonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the CardView itself, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.layout_seasonal_monthly_boost_seasonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeasonalMonthlyBoostSeasonalBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This is the first lookup; the three monthly_bonus ids feed the three brabeRio fields in
      // the same order.
      id = R.id.monthly_bonus_container;
      CardView brabeRioContainer = ViewBindings.findChildViewById(rootView, id);
      if (brabeRioContainer == null) {
        break missingId;
      }

      id = R.id.monthly_bonus_select;
      LinearLayoutCompat brabeRioSelect = ViewBindings.findChildViewById(rootView, id);
      if (brabeRioSelect == null) {
        break missingId;
      }

      id = R.id.monthly_bonus_title;
      TextView brabeRioTitle = ViewBindings.findChildViewById(rootView, id);
      if (brabeRioTitle == null) {
        break missingId;
      }

      id = R.id.squid_group;
      ImageView squidGroup = ViewBindings.findChildViewById(rootView, id);
      if (squidGroup == null) {
        break missingId;
      }

      // ssbMbLayout is found among the root's descendants and is a separate view from the root,
      // even though both are containers.
      id = R.id.ssb_mb_layout;
      ConstraintLayout ssbMbLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssbMbLayout == null) {
        break missingId;
      }

      // A shared id such as R.id.title matches only views under this root, because the search
      // starts from rootView.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting here means a root of some other view type fails with ClassCastException, but only
      // after all six children were found.
      return new LayoutSeasonalMonthlyBoostSeasonalBinding((CardView) rootView,
          brabeRioContainer, brabeRioSelect, brabeRioTitle, squidGroup, ssbMbLayout,
          title);
    }
    // For example, if monthly_bonus_select is missing, the block breaks at the second check with
    // id still set to it, and the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
