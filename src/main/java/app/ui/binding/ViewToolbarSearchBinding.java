/*
 * Binds the view_toolbar_search layout to a clickable view, a SearchView and the root
 * LinearLayoutCompat, which is exposed twice: as getRoot() and as searchLayout. inflate creates
 * the tree and delegates to bind, which looks up the two children by id and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class ViewToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View clickable;

  /**
   * Same object as the root returned by getRoot().
   */
  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final SearchView searchview;

  private ViewToolbarSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull View clickable,
      @NonNull LinearLayoutCompat searchLayout, @NonNull SearchView searchview) {
    this.rootView = rootView;
    this.clickable = clickable;
    this.searchLayout = searchLayout;
    this.searchview = searchview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens only in the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickable;
      View clickable = ViewBindings.findChildViewById(rootView, id);
      if (clickable == null) {
        break missingId;
      }

      // searchLayout comes from casting the root, not from a lookup, so it never triggers the
      // missing-id path and id is left unchanged here.
      LinearLayoutCompat searchLayout = (LinearLayoutCompat) rootView;

      id = R.id.searchview;
      SearchView searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      return new ViewToolbarSearchBinding((LinearLayoutCompat) rootView, clickable, searchLayout,
          searchview);
    }
    // id is either clickable or searchview here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
