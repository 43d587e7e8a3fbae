/*
 * Binds the default seasonal layout, a CardView root with a title, a description and one image.
 * Either inflate overload produces the root and hands it to bind, which resolves the three
 * children in order and then builds the binding, or throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class DefaultSeasonalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  /**
   * Bound as an ImageView under the squid_group id; a view of another type under that id fails
   * with a ClassCastException at the lookup.
   */
  @NonNull
  public final ImageView squidGroup;

  @NonNull
  public final TextView title;

  private DefaultSeasonalBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull ImageView squidGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.squidGroup = squidGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultSeasonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultSeasonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root is the CardView itself; with attachToParent true
    // the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_default_seasonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultSeasonalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.squid_group;
      ImageView squidGroup = ViewBindings.findChildViewById(rootView, id);
      if (squidGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast is the last step, so a root of another type passes all three lookups and
      // then fails with ClassCastException.
      return new DefaultSeasonalBinding((CardView) rootView, description, squidGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
