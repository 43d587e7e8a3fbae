/*
 * Binds the collectible_card_item layout, rooted in a ConstraintLayout, to five typed child view
 * fields. The two inflate methods create the view tree and hand it to bind, which can also be
 * called directly on a root inflated elsewhere. Every child must exist, or bind throws before any
 * binding object is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class CollectibleCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView hints;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView squidImage;

  private CollectibleCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView hints,
      @NonNull LinearLayout labelLayout, @NonNull TextView name, @NonNull ImageView squidImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.hints = hints;
    this.labelLayout = labelLayout;
    this.name = name;
    this.squidImage = squidImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectibleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectibleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here regardless of attachToParent so that addView below is the only attach
    // path; the parent still shapes the root's layout parameters, and a true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.collectible_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectibleCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, background_image through squid_image; the first null breaks
    // out with id still set to it, so if both hints and name were missing the message would name
    // hints.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.hints;
      TextView hints = ViewBindings.findChildViewById(rootView, id);
      if (hints == null) {
        break missingId;
      }

      id = R.id.label_layout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.squid_image;
      ImageView squidImage = ViewBindings.findChildViewById(rootView, id);
      if (squidImage == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type fails here with
      // a ClassCastException after all children were found.
      return new CollectibleCardItemBinding((ConstraintLayout) rootView, backgroundImage, hints,
          labelLayout, name, squidImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
