/*
 * Binds the cashback rate fragment layout, a NestedScrollView root holding a no-rates text, three
 * RecyclerViews, two separator views, three section titles and two CheckBoxes. inflate builds the
 * layout detached from any parent, attaches it only on request and passes the root to bind. bind
 * fetches all eleven child views in declaration order and constructs the binding only when every
 * one exists; the first absent id ends the lookup and goes into the exception message, so later
 * ids are not checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * Each public field is final and is set once by the private constructor, so a binding keeps
 * pointing at the views of a single inflated tree for its whole life.
 */
public final class CashbackRateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView noRatesText;

  @NonNull
  public final RecyclerView recyclerViewButtonRates;

  @NonNull
  public final RecyclerView recyclerViewRates;

  @NonNull
  public final RecyclerView recyclerViewVouchers;

  /**
   * Typed only as View, so any view class placed under separator_btn_1 or separator_btn_2 is
   * accepted.
   */
  @NonNull
  public final View separatorBtn1;

  @NonNull
  public final View separatorBtn2;

  @NonNull
  public final TextView titleCashbackButtonRates;

  @NonNull
  public final TextView titleCashbackRates;

  @NonNull
  public final TextView titleCashbackVouchers;

  /**
   * Both view-more controls are bound as CheckBox; a layout that gives either id to another view
   * type fails with a ClassCastException at the assignment from findChildViewById, not with the
   * missing-view error.
   */
  @NonNull
  public final CheckBox viewMoreOnlineRates;

  @NonNull
  public final CheckBox viewMoreRates;

  private CashbackRateBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView noRatesText, @NonNull RecyclerView recyclerViewButtonRates,
      @NonNull RecyclerView recyclerViewRates, @NonNull RecyclerView recyclerViewVouchers,
      @NonNull View separatorBtn1, @NonNull View separatorBtn2,
      @NonNull TextView titleCashbackButtonRates, @NonNull TextView titleCashbackRates,
      @NonNull TextView titleCashbackVouchers, @NonNull CheckBox viewMoreOnlineRates,
      @NonNull CheckBox viewMoreRates) {
    this.rootView = rootView;
    this.noRatesText = noRatesText;
    this.recyclerViewButtonRates = recyclerViewButtonRates;
    this.recyclerViewRates = recyclerViewRates;
    this.recyclerViewVouchers = recyclerViewVouchers;
    this.separatorBtn1 = separatorBtn1;
    this.separatorBtn2 = separatorBtn2;
    this.titleCashbackButtonRates = titleCashbackButtonRates;
    this.titleCashbackRates = titleCashbackRates;
    this.titleCashbackVouchers = titleCashbackVouchers;
    this.viewMoreOnlineRates = viewMoreOnlineRates;
    this.viewMoreRates = viewMoreRates;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root takes no layout params
   * from a parent.
   */
  @NonNull
  public static CashbackRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashbackRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater so that root stays the inflated
    // NestedScrollView; an attaching inflate would return the parent, and bind would then cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_cashback_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbackRateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The lookup order matters only for error reporting: with both no_rates_text and
      // view_more_rates absent, the block breaks at the first one and the message names
      // no_rates_text.
      id = R.id.no_rates_text;
      TextView noRatesText = ViewBindings.findChildViewById(rootView, id);
      if (noRatesText == null) {
        break missingId;
      }

      id = R.id.recycler_view_button_rates;
      RecyclerView recyclerViewButtonRates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewButtonRates == null) {
        break missingId;
      }

      id = R.id.recycler_view_rates;
      RecyclerView recyclerViewRates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRates == null) {
        break missingId;
      }

      id = R.id.recycler_view_vouchers;
      RecyclerView recyclerViewVouchers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVouchers == null) {
        break missingId;
      }

      id = R.id.separator_btn_1;
      View separatorBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorBtn1 == null) {
        break missingId;
      }

      id = R.id.separator_btn_2;
      View separatorBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorBtn2 == null) {
        break missingId;
      }

      id = R.id.title_cashback_button_rates;
      TextView titleCashbackButtonRates = ViewBindings.findChildViewById(rootView, id);
      if (titleCashbackButtonRates == null) {
        break missingId;
      }

      id = R.id.title_cashback_rates;
      TextView titleCashbackRates = ViewBindings.findChildViewById(rootView, id);
      if (titleCashbackRates == null) {
        break missingId;
      }

      id = R.id.title_cashback_vouchers;
      TextView titleCashbackVouchers = ViewBindings.findChildViewById(rootView, id);
      if (titleCashbackVouchers == null) {
        break missingId;
      }

      id = R.id.view_more_online_rates;
      CheckBox viewMoreOnlineRates = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreOnlineRates == null) {
        break missingId;
      }

      id = R.id.view_more_rates;
      CheckBox viewMoreRates = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreRates == null) {
        break missingId;
      }

      // The root cast runs last, after all eleven lookups succeed, so a layout that has every id
      // but a different root type throws ClassCastException instead of the missing-view error.
      return new CashbackRateBinding((NestedScrollView) rootView, noRatesText,
          recyclerViewButtonRates, recyclerViewRates, recyclerViewVouchers, separatorBtn1,
          separatorBtn2, titleCashbackButtonRates, titleCashbackRates, titleCashbackVouchers,
          viewMoreOnlineRates, viewMoreRates);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id such as package:id/view_more_rates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
