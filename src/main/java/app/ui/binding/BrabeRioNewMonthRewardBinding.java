/*
 * Binds the views of the layout_monthly_bonus_new_month_reward layout to typed public fields.
 * inflate creates the view tree, optionally attaches it to a parent, and passes the root to bind.
 * bind looks up desc, progress_bar, tag and title in that order, and stops at the first one that
 * is absent. It returns a binding only when all of them exist.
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

public final class BrabeRioNewMonthRewardBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final CircularProgressTextView progressBar;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  private BrabeRioNewMonthRewardBinding(@NonNull CardView rootView, @NonNull TextView desc,
      @NonNull CircularProgressTextView progressBar, @NonNull TextView tag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.progressBar = progressBar;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrabeRioNewMonthRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrabeRioNewMonthRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param purposes only; with false, inflate returns this
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_monthly_bonus_new_month_reward, parent, false);
    // When this is true, the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrabeRioNewMonthRewardBinding bind(@NonNull View rootView) {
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

      id = com.mirarel.R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = com.mirarel.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrabeRioNewMonthRewardBinding((CardView) rootView, desc, progressBar, tag,
          title);
    }
    // id still holds the last ID that was tried. For example, if tag is absent, the message names
    // the tag resource, and desc and progress_bar were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
