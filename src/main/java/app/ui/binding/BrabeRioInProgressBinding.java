/*
 * Holds typed references to the child views of the layout_monthly_bonus_in_progress layout, so
 * callers avoid repeated findViewById calls. Both inflate methods end in bind, and bind can also
 * be called directly on a view already inflated from that layout. bind builds the binding only
 * when all four required children are found, and throws otherwise. The binding keeps no state
 * beyond the final view references set at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;
import com.mirarel.widget.CircularProgressTextView;

public final class BrabeRioInProgressBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to CardView, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final CircularProgressTextView progressBar;

  @NonNull
  public final TextView timeIndicator;

  @NonNull
  public final TextView title;

  private BrabeRioInProgressBinding(@NonNull CardView rootView, @NonNull TextView desc,
      @NonNull CircularProgressTextView progressBar, @NonNull TextView timeIndicator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.progressBar = progressBar;
    this.timeIndicator = timeIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrabeRioInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrabeRioInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root rather than the parent;
    // attaching is done by hand below, and bind always receives the root.
    View root = inflater.inflate(R.layout.layout_monthly_bonus_in_progress, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrabeRioInProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.mirarel.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.mirarel.R.id.progress_bar;
      CircularProgressTextView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.mirarel.R.id.time_indicator;
      TextView timeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeIndicator == null) {
        break missingId;
      }

      id = com.mirarel.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrabeRioInProgressBinding((CardView) rootView, desc, progressBar,
          timeIndicator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
