/*
 * Holds typed references to the views of one boosts list item under a LinearLayoutCompat root:
 * name, description and status texts, an amount text inside its own LinearLayout, an info
 * container and an icon. inflate builds the item layout and passes its root to bind. bind resolves
 * each child by id in a fixed order and throws at the first one that is absent. All fields are
 * final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class BoostsViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView boostsAmount;

  @NonNull
  public final LinearLayout boostsAmountLayout;

  @NonNull
  public final TextView boostsDescription;

  @NonNull
  public final LinearLayoutCompat boostsInfo;

  @NonNull
  public final TextView boostsName;

  @NonNull
  public final TextView boostsStatus;

  @NonNull
  public final ImageView icon;

  private BoostsViewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView boostsAmount, @NonNull LinearLayout boostsAmountLayout,
      @NonNull TextView boostsDescription, @NonNull LinearLayoutCompat boostsInfo,
      @NonNull TextView boostsName, @NonNull TextView boostsStatus, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.boostsAmount = boostsAmount;
    this.boostsAmountLayout = boostsAmountLayout;
    this.boostsDescription = boostsDescription;
    this.boostsInfo = boostsInfo;
    this.boostsName = boostsName;
    this.boostsStatus = boostsStatus;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostsViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostsViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the view is added
    // afterward by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.boosts_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostsViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookup order decides which view gets reported when several are missing: only the first
      // absent one is named. For example, if both boosts_status and icon are missing, the message
      // names boosts_status.
      id = R.id.boosts_amount;
      TextView boostsAmount = ViewBindings.findChildViewById(rootView, id);
      if (boostsAmount == null) {
        break missingId;
      }

      id = R.id.boosts_amount_layout;
      LinearLayout boostsAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (boostsAmountLayout == null) {
        break missingId;
      }

      id = R.id.boosts_description;
      TextView boostsDescription = ViewBindings.findChildViewById(rootView, id);
      if (boostsDescription == null) {
        break missingId;
      }

      id = R.id.boosts_info;
      LinearLayoutCompat boostsInfo = ViewBindings.findChildViewById(rootView, id);
      if (boostsInfo == null) {
        break missingId;
      }

      id = R.id.boosts_name;
      TextView boostsName = ViewBindings.findChildViewById(rootView, id);
      if (boostsName == null) {
        break missingId;
      }

      id = R.id.boosts_status;
      TextView boostsStatus = ViewBindings.findChildViewById(rootView, id);
      if (boostsStatus == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new BoostsViewItemBinding((LinearLayoutCompat) rootView, boostsAmount,
          boostsAmountLayout, boostsDescription, boostsInfo, boostsName, boostsStatus, icon);
    }
    // id still holds the failed lookup's id, which is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
