/*
 * Holds the card root of layout_monthly_bonus_new_user and its desc, tag and title text views,
 * found once so callers skip repeated lookups. Both inflate overloads build the view tree and hand
 * it to bind, which checks every required child before calling the private constructor.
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

public final class BrabeRioNewUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * Private, so each instance comes from bind after all three children were found; the final
   * fields never change afterwards.
   */
  private BrabeRioNewUserBinding(@NonNull CardView rootView, @NonNull TextView desc,
      @NonNull TextView tag, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrabeRioNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrabeRioNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout parameters;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_monthly_bonus_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrabeRioNewUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in alphabetical order desc, tag, title; the first null leaves the block with id
    // still naming that view, and later lookups are skipped.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrabeRioNewUserBinding((CardView) rootView, desc, tag, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without a tag view fails here with a message ending in id/tag.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
