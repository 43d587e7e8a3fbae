/*
 * Binds the category header layout's views to typed fields. inflate builds the view tree and hands
 * it to bind, which finds the image and the title by id and fails if either is absent; getRoot
 * returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * Handles for view_category_header, the compare page's category header: its image and its title
 * under a LinearLayout root.
 */
public final class CategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSection;

  @NonNull
  public final TextView titleSection;

  private CategoryHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSection,
      @NonNull TextView titleSection) {
    this.rootView = rootView;
    this.imageSection = imageSection;
    this.titleSection = titleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the root; it is added next only when asked.
    View root = inflater.inflate(R.layout.view_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the first view not found.
    missingId: {
      id = R.id.image_section;
      ImageView imageSection = ViewBindings.findChildViewById(rootView, id);
      if (imageSection == null) {
        break missingId;
      }
      id = R.id.title_section;
      TextView titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }
      return new CategoryHeaderBinding((LinearLayout) rootView, imageSection, titleSection);
    }
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
