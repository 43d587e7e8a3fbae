/*
 * Binds the collectible detail layout's views to typed fields. Both inflate overloads end in bind,
 * which finds twelve child views by id in a fixed order and stops at the first one that is absent.
 * The binding is built only when all of them are found. The root view is exposed twice, through
 * getRoot and through swipeRefreshLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * Holds the views of fragment_collectible_game, the detail of one collectible, shown as a screen
 * on phones and as a dialog on tablets. The root is the SwipeRefreshLayout.
 */
public final class CollectibleGameBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and the constructor also stores it as
   * swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView hints;

  @NonNull
  public final TextView hintsTitle;

  @NonNull
  public final ImageView imageSquid;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerviewSponsors;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView subtitle;

  /**
   * Not looked up by id: it is the root view itself, assigned in the constructor.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private CollectibleGameBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView background, @NonNull ImageView closeBtn, @NonNull TextView description,
      @NonNull TextView descriptionTitle, @NonNull LinearLayout headerLayout,
      @NonNull TextView hints, @NonNull TextView hintsTitle, @NonNull ImageView imageSquid,
      @NonNull TextView name, @NonNull RecyclerView recyclerviewSponsors,
      @NonNull ScrollView scrollview, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.background = background;
    this.closeBtn = closeBtn;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.headerLayout = headerLayout;
    this.hints = hints;
    this.hintsTitle = hintsTitle;
    this.imageSquid = imageSquid;
    this.name = name;
    this.recyclerviewSponsors = recyclerviewSponsors;
    this.scrollview = scrollview;
    this.subtitle = subtitle;
    this.swipeRefreshLayout = rootView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are dropped and nothing is
   * attached; the caller adds the root where it needs it.
   */
  @NonNull
  public static CollectibleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectibleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so bind
    // runs on the same tree in both cases.
    View root = inflater.inflate(R.layout.fragment_collectible_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if the root
   * is not a SwipeRefreshLayout.
   */
  @NonNull
  public static CollectibleGameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a failed lookup breaks out with id holding that
    // view's id; the views after it are not searched.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hints;
      TextView hints = ViewBindings.findChildViewById(rootView, id);
      if (hints == null) {
        break missingId;
      }

      id = R.id.hints_title;
      TextView hintsTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintsTitle == null) {
        break missingId;
      }

      id = R.id.image_squid;
      ImageView imageSquid = ViewBindings.findChildViewById(rootView, id);
      if (imageSquid == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerview_sponsors;
      RecyclerView recyclerviewSponsors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSponsors == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast rather than looked up,
      // since it is the layout's top view.
      return new CollectibleGameBinding((SwipeRefreshLayout) rootView, background, closeBtn,
          description, descriptionTitle, headerLayout, hints, hintsTitle, imageSquid, name,
          recyclerviewSponsors, scrollview, subtitle);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
