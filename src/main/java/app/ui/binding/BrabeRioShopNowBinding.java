/*
 * Holds the single shop-now button of a list item layout, under a LinearLayoutCompat root. inflate
 * builds the layout and passes its root to bind, which finds shop_now_btn or throws an exception
 * naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class BrabeRioShopNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton shopNowBtn;

  private BrabeRioShopNowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton shopNowBtn) {
    this.rootView = rootView;
    this.shopNowBtn = shopNowBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BrabeRioShopNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrabeRioShopNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. addView attaches the view afterward, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_monthly_bonus_shop_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrabeRioShopNowBinding bind(@NonNull View rootView) {
    // Leaves the block if the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.shop_now_btn;
      AppCompatButton shopNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopNowBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; otherwise ClassCastException is
      // thrown.
      return new BrabeRioShopNowBinding((LinearLayoutCompat) rootView, shopNowBtn);
    }
    // Only shop_now_btn can be named here, because it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
