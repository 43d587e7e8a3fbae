/*
 * Binds a promotion description item: an icon, two text views and a container. inflate loads the
 * layout and passes the root to bind. bind looks up the icon and both text views by id and fills
 * infoContainer with the root itself. The first child not found ends the lookups, and bind throws
 * a NullPointerException carrying that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class PromotionDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The same object as the private root and getRoot(), not a separate view.
   */
  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView promotionTitle;

  private PromotionDescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout infoContainer,
      @NonNull TextView merchantName, @NonNull TextView promotionTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoContainer = infoContainer;
    this.merchantName = merchantName;
    this.promotionTitle = promotionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it provide layout params without attaching. The addView
    // call below attaches only when asked.
    View root = inflater.inflate(R.layout.item_promotion_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDescriptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast sits between lookups and leaves id unchanged. A root of another type throws
      // ClassCastException here, after the icon lookup has succeeded.
      ConstraintLayout infoContainer = (ConstraintLayout) rootView;

      // For example, if the layout had an icon but no merchantName, id is R.id.merchantName at the
      // break and promotionTitle is never looked up.
      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.promotionTitle;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      return new PromotionDescriptionItemBinding((ConstraintLayout) rootView, icon, infoContainer,
          merchantName, promotionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
