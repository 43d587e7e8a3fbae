/*
 * Binds the banner_catch_him layout to typed references for its root and three child views.
 * Callers either inflate, which builds the view tree and then hands it to bind, or call bind
 * directly on a tree they already hold. bind looks each child up and fails fast if any is absent,
 * so a returned instance always holds four non-null references.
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

public final class BannerCatchHimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView catchBtn;

  @NonNull
  public final ImageView squidImage;

  @NonNull
  public final TextView title;

  private BannerCatchHimBinding(@NonNull ConstraintLayout rootView, @NonNull TextView catchBtn,
      @NonNull ImageView squidImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.catchBtn = catchBtn;
    this.squidImage = squidImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCatchHimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCatchHimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while using false lets the inflater give the root layout params from that
    // parent without adding it; attaching happens separately below.
    View root = inflater.inflate(R.layout.banner_catch_him, parent, false);
    // An attachToParent of true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCatchHimBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.catch_btn;
      TextView catchBtn = ViewBindings.findChildViewById(rootView, id);
      if (catchBtn == null) {
        break missingId;
      }

      id = R.id.squid_image;
      ImageView squidImage = ViewBindings.findChildViewById(rootView, id);
      if (squidImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BannerCatchHimBinding((ConstraintLayout) rootView, catchBtn, squidImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
