/*
 * Binds a row built from item_list_view. inflate creates the row and bind looks up five required
 * children under its ConstraintLayout root: four text views and one image. A missing child stops
 * binding with a NullPointerException naming the first absent id. Otherwise the public final
 * fields give callers direct, non-null access to each child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class ItemListViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView brandExclusiveFlag;

  public final TextView brandIncreasedFlag;

  public final TextView brandName;

  public final ImageView iconItem;

  public final TextView rateSummary;

  private ItemListViewBinding(ConstraintLayout rootView,
      TextView brandExclusiveFlag, TextView brandIncreasedFlag,
      TextView brandName, ImageView iconItem, TextView rateSummary) {
    this.rootView = rootView;
    this.brandExclusiveFlag = brandExclusiveFlag;
    this.brandIncreasedFlag = brandIncreasedFlag;
    this.brandName = brandName;
    this.iconItem = iconItem;
    this.rateSummary = rateSummary;
  }

  public static ItemListViewBinding bind(View rootView) {
    int id;
    // Single failure exit: each lookup sets id first, so a break leaves id at the view not found.
    // For example, with brand_name absent the first two lookups succeed, and the error names
    // brand_name while icon_item and rate_summary are never searched.
    missingId: {
      id = R.id.brand_exclusive_flag;
      // A view with this id whose type is not TextView throws ClassCastException here rather than
      // breaking out of the block.
      TextView brandExclusiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (brandExclusiveFlag == null) {
        break missingId;
      }

      id = R.id.brand_increased_flag;
      TextView brandIncreasedFlag = ViewBindings.findChildViewById(rootView, id);
      if (brandIncreasedFlag == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.icon_item;
      ImageView iconItem = ViewBindings.findChildViewById(rootView, id);
      if (iconItem == null) {
        break missingId;
      }

      id = R.id.rate_summary;
      TextView rateSummary = ViewBindings.findChildViewById(rootView, id);
      if (rateSummary == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five children are found.
      return new ItemListViewBinding((ConstraintLayout) rootView, brandExclusiveFlag,
          brandIncreasedFlag, brandName, iconItem, rateSummary);
    }
    // Converts id, still set to the failed lookup, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself while the parent supplies layout
    // params; attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
