/*
 * Inflates a progress layout's views directly into a parent supplied by the caller and binds that
 * parent: a circular progress indicator, a text and a ConstraintLayout found inside it. Unlike the
 * bindings that inflate a standalone root, this one has no parentless inflate and no attach flag.
 * The parent passed to inflate becomes the binding's root, and bind looks up all three views
 * beneath it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mirarel.R;

import java.util.Objects;

public final class CircularProgressTextViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was passed in, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularProgressIndicator circularProgressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ConstraintLayout rootLayout;

  private CircularProgressTextViewBinding(@NonNull View rootView,
      @NonNull CircularProgressIndicator circularProgressBar, @NonNull TextView progressText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.progressText = progressText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProgressTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the layout's views into parent.
    // The returned view is ignored because bind works on parent directly.
    inflater.inflate(R.layout.view_circular_progress_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CircularProgressTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.circular_progress_bar;
      CircularProgressIndicator circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // root_layout is looked up as a child, so rootLayout is a separate view from rootView.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // No cast is needed here: the root is kept as the plain View it was passed as.
      return new CircularProgressTextViewBinding(rootView, circularProgressBar, progressText,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
