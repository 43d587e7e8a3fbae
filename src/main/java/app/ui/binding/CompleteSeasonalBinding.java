/*
 * Binds the layout_complete_seasonal layout, whose root is a CardView, to three typed child
 * fields. The inflate methods create the view tree and pass it to bind. bind looks up each child
 * id in turn and throws an exception naming the first one that is absent, so a returned instance
 * always has every field filled.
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

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompleteSeasonalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionComplete;

  @NonNull
  public final ImageView squidGroup;

  @NonNull
  public final TextView titleComplete;

  private CompleteSeasonalBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionComplete, @NonNull ImageView squidGroup,
      @NonNull TextView titleComplete) {
    this.rootView = rootView;
    this.descriptionComplete = descriptionComplete;
    this.squidGroup = squidGroup;
    this.titleComplete = titleComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteSeasonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteSeasonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the CardView root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_complete_seasonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteSeasonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any failed lookup skips the constructor call and lands on the error path with
    // id set to the failing id.
    missingId: {
      id = R.id.description_complete;
      TextView descriptionComplete = ViewBindings.findChildViewById(rootView, id);
      if (descriptionComplete == null) {
        break missingId;
      }

      id = R.id.squid_group;
      ImageView squidGroup = ViewBindings.findChildViewById(rootView, id);
      if (squidGroup == null) {
        break missingId;
      }

      id = R.id.titleComplete;
      TextView titleComplete = ViewBindings.findChildViewById(rootView, id);
      if (titleComplete == null) {
        break missingId;
      }

      // Requires the root to be a CardView; a different root type raises ClassCastException.
      return new CompleteSeasonalBinding((CardView) rootView, descriptionComplete, squidGroup,
          titleComplete);
    }
    // Reached only via break. The message carries the resource name of the missing id; for
    // example, when the squid_group image is absent, the name ends in id/squid_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
