/*
 * Binds the fragment_collection_game layout, whose root is a SwipeRefreshLayout, to thirteen
 * public fields: twelve children found by id, plus the root itself exposed a second time as
 * swipeRefreshLayout. inflate produces the view tree and passes its root to bind. bind checks each
 * required child in turn and throws on the first one missing, so a returned binding has every
 * field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCollectionGameBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final RecyclerView collectionRecyclerview;

  @NonNull
  public final RecyclerView featuredRecyclerview;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView lineOne;

  @NonNull
  public final TextView lineTwo;

  @NonNull
  public final TextView otherSquadsSubtitle;

  @NonNull
  public final TextView otherSquadsTitle;

  @NonNull
  public final TextView rulesBtn;

  /**
   * Holds the same object as rootView, so swipeRefreshLayout and getRoot() return one view.
   * Changing refresh state through either affects the same widget.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView termsAndConditions;

  private FragmentCollectionGameBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout background, @NonNull RecyclerView collectionRecyclerview,
      @NonNull RecyclerView featuredRecyclerview, @NonNull LinearLayout headerLayout,
      @NonNull ImageView imageBg, @NonNull ConstraintLayout layoutHeader,
      @NonNull TextView lineOne, @NonNull TextView lineTwo, @NonNull TextView otherSquadsSubtitle,
      @NonNull TextView otherSquadsTitle, @NonNull TextView rulesBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView termsAndConditions) {
    this.rootView = rootView;
    this.background = background;
    this.collectionRecyclerview = collectionRecyclerview;
    this.featuredRecyclerview = featuredRecyclerview;
    this.headerLayout = headerLayout;
    this.imageBg = imageBg;
    this.layoutHeader = layoutHeader;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.otherSquadsSubtitle = otherSquadsSubtitle;
    this.otherSquadsTitle = otherSquadsTitle;
    this.rulesBtn = rulesBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes are not turned into layout
    // params, because there is no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collection_game, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionGameBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches only the views beneath
      // the root and never the root itself.
      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.collection_recyclerview;
      RecyclerView collectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.featured_recyclerview;
      RecyclerView featuredRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (featuredRecyclerview == null) {
        break missingId;
      }

      // headerLayout and layoutHeader are two separate views, a LinearLayout and a
      // ConstraintLayout, looked up by different ids.
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.line_one;
      TextView lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      TextView lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.other_squads_subtitle;
      TextView otherSquadsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (otherSquadsSubtitle == null) {
        break missingId;
      }

      id = R.id.other_squads_title;
      TextView otherSquadsTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherSquadsTitle == null) {
        break missingId;
      }

      id = R.id.rules_btn;
      TextView rulesBtn = ViewBindings.findChildViewById(rootView, id);
      if (rulesBtn == null) {
        break missingId;
      }

      // findChildViewById cannot return the root, so it is taken by cast instead. This cast sits
      // between lookups, so a root of the wrong type throws ClassCastException before
      // termsAndConditions is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // termsAndConditions is the last required lookup. If it is missing, id still holds
      // R.id.terms_and_conditions when the block is left, so the message names it.
      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object already held in swipeRefreshLayout,
      // passed both as the root and as that field.
      return new FragmentCollectionGameBinding((SwipeRefreshLayout) rootView, background,
          collectionRecyclerview, featuredRecyclerview, headerLayout, imageBg, layoutHeader,
          lineOne, lineTwo, otherSquadsSubtitle, otherSquadsTitle, rulesBtn, swipeRefreshLayout,
          termsAndConditions);
    }
    // This line is reached only through a break, so id is the lookup that failed. For example, if
    // line_two is missing, the lookups stop after line_one succeeds, and the message ends with the
    // line_two entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
