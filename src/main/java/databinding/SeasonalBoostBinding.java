/*
 * Binds the home screen's seasonal boost card, a merge layout whose views become children of the
 * parent passed to inflate, so that parent is itself the binding's root. inflate inflates the
 * layout into the parent and hands the parent to bind. bind looks up the three state layouts and
 * the container by id, and binds each included layout through its own binding's bind. It returns a
 * binding only when all four views are found; the first one missing ends the lookup with a
 * NullPointerException naming its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.CompleteSeasonalBinding;
import app.ui.binding.DefaultSeasonalBinding;
import app.ui.binding.LayoutSeasonalMonthlyBoostSeasonalBinding;

import com.mirarel.R;

/**
 * The seasonal boost card of the home screen, a merge layout: the root is the parent it was
 * inflated into, and each of the three states is an included layout.
 */
public final class SeasonalBoostBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompleteSeasonalBinding completeEltaRelLayout;

  @NonNull
  public final DefaultSeasonalBinding defaultEltaRelLayout;

  @NonNull
  public final LayoutSeasonalMonthlyBoostSeasonalBinding eltaRelBrabeRioLayout;

  @NonNull
  public final LinearLayoutCompat eltaRelLayout;

  private SeasonalBoostBinding(@NonNull View rootView,
      @NonNull CompleteSeasonalBinding completeEltaRelLayout,
      @NonNull DefaultSeasonalBinding defaultEltaRelLayout,
      @NonNull LayoutSeasonalMonthlyBoostSeasonalBinding eltaRelBrabeRioLayout,
      @NonNull LinearLayoutCompat eltaRelLayout) {
    this.rootView = rootView;
    this.completeEltaRelLayout = completeEltaRelLayout;
    this.defaultEltaRelLayout = defaultEltaRelLayout;
    this.eltaRelBrabeRioLayout = eltaRelBrabeRioLayout;
    this.eltaRelLayout = eltaRelLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonalBoostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent fails here with a short
    // message before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the merge layout's children straight
    // to the parent, which is why the parent, not a returned view, is then bound.
    inflater.inflate(R.layout.layout_seasonal_boost_home, parent);
    return bind(parent);
  }

  @NonNull
  public static SeasonalBoostBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so on breaking out of the labelled block id still holds the view
    // that was not found, and the message below can name it.
    int id;
    missingId: {
      id = R.id.complete_seasonal_boost_layout;
      View completeEltaRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeEltaRelLayout == null) {
        break missingId;
      }
      // The included layout's root carries this id, so its own binding binds from that view.
      CompleteSeasonalBinding binding_completeEltaRelLayout = CompleteSeasonalBinding.bind(completeEltaRelLayout);

      id = R.id.default_seasonal_boost_layout;
      View defaultEltaRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultEltaRelLayout == null) {
        break missingId;
      }
      DefaultSeasonalBinding binding_defaultEltaRelLayout = DefaultSeasonalBinding.bind(defaultEltaRelLayout);

      id = R.id.seasonal_boost_monthly_bonus_layout;
      View eltaRelBrabeRioLayout = ViewBindings.findChildViewById(rootView, id);
      if (eltaRelBrabeRioLayout == null) {
        break missingId;
      }
      LayoutSeasonalMonthlyBoostSeasonalBinding binding_eltaRelBrabeRioLayout = LayoutSeasonalMonthlyBoostSeasonalBinding.bind(eltaRelBrabeRioLayout);

      id = R.id.seasonal_boost_layout;
      LinearLayoutCompat eltaRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (eltaRelLayout == null) {
        break missingId;
      }

      return new SeasonalBoostBinding(rootView, binding_completeEltaRelLayout,
          binding_defaultEltaRelLayout, binding_eltaRelBrabeRioLayout, eltaRelLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing seasonal_boost_layout
    // is reported under that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
