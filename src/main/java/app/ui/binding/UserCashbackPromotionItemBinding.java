/*
 * Binds the user_cashback_promotion_item layout: a LinearLayoutCompat root with a Space, a
 * ConstraintLayout Barrier and four TextViews for a promotion's amount, date, status and title.
 * inflate builds the tree and ends in bind, which resolves all six children in order. The first
 * one not found stops binding with a NullPointerException naming its ID, so no partly filled
 * binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class UserCashbackPromotionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A Space only takes up room, yet it is bound like the text views and must exist for bind to
   * succeed.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * A Barrier is a constraint helper rather than drawn content, yet it is still a required lookup:
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final TextView promotionAmount;

  @NonNull
  public final TextView promotionDate;

  @NonNull
  public final TextView promotionStatus;

  @NonNull
  public final TextView promotionTitle;

  private UserCashbackPromotionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Space bottomSpace, @NonNull Barrier priceBarrier,
      @NonNull TextView promotionAmount, @NonNull TextView promotionDate,
      @NonNull TextView promotionStatus, @NonNull TextView promotionTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.priceBarrier = priceBarrier;
    this.promotionAmount = promotionAmount;
    this.promotionDate = promotionDate;
    this.promotionStatus = promotionStatus;
    this.promotionTitle = promotionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCashbackPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCashbackPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_cashback_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCashbackPromotionItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.price_barrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      // These four IDs are camel case while the two above use underscores; each must match the ID
      // declared in the layout exactly.
      id = R.id.promotionAmount;
      TextView promotionAmount = ViewBindings.findChildViewById(rootView, id);
      if (promotionAmount == null) {
        break missingId;
      }

      id = R.id.promotionDate;
      TextView promotionDate = ViewBindings.findChildViewById(rootView, id);
      if (promotionDate == null) {
        break missingId;
      }

      id = R.id.promotionStatus;
      TextView promotionStatus = ViewBindings.findChildViewById(rootView, id);
      if (promotionStatus == null) {
        break missingId;
      }

      id = R.id.promotionTitle;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; another root type throws ClassCastException after all
      // six lookups have passed.
      return new UserCashbackPromotionItemBinding((LinearLayoutCompat) rootView, bottomSpace,
          priceBarrier, promotionAmount, promotionDate, promotionStatus, promotionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
