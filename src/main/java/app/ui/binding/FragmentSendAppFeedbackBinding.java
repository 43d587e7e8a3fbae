/*
 * Binds the fragment_send_app_feedback layout, whose root is a ScrollView, exposing a RadioGroup
 * and a title TextView alongside it. inflate builds the tree and passes it to bind. bind finds the
 * two children by ID and throws, naming the first missing one, if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class FragmentSendAppFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup optionsGroup;

  /**
   * Holds the same object that getRoot returns, because the layout's scroll view is the root
   * itself.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView title;

  private FragmentSendAppFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup optionsGroup, @NonNull ScrollView scrollview, @NonNull TextView title) {
    this.rootView = rootView;
    this.optionsGroup = optionsGroup;
    this.scrollview = scrollview;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_app_feedback, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendAppFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.optionsGroup;
      RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      // The scroll view needs no lookup because it is the root, so it cannot be missing and id is
      // left unchanged. A root of any other type fails this cast with ClassCastException.
      ScrollView scrollview = (ScrollView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSendAppFeedbackBinding((ScrollView) rootView, optionsGroup, scrollview,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
