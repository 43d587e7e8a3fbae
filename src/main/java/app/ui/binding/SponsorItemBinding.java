/*
 * Binds a layout whose root is a single ImageView, exposing it both through getRoot and as
 * sponsorImage. There are no child lookups, so bind only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirarel.R;

public final class SponsorItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView sponsorImage;

  private SponsorItemBinding(@NonNull ImageView rootView, @NonNull ImageView sponsorImage) {
    this.rootView = rootView;
    this.sponsorImage = sponsorImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sponsor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorItemBinding bind(@NonNull View rootView) {
    // An explicit check, since there is no lookup whose failure would report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root itself, so both fields reference the same view. A root that is not an
    // ImageView throws ClassCastException.
    ImageView sponsorImage = (ImageView) rootView;

    return new SponsorItemBinding((ImageView) rootView, sponsorImage);
  }
}
