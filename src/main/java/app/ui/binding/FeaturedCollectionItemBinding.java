/*
 * Binds the featured_collection_item layout, whose LinearLayout root holds a RecyclerView, six
 * TextViews, two inner LinearLayouts and a ProgressBar. inflate builds the view tree and hands its
 * root to bind. bind resolves all ten children by id in the order the fields are declared. It then
 * returns a holder whose fields never change, or throws at the first absent id. Callers inflate
 * once and afterwards reach every view through the fields without further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeaturedCollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept here. This holder sets no adapter or layout manager on the nested
   * list.
   */
  @NonNull
  public final RecyclerView collectiblesRecyclerview;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView descriptionGame;

  @NonNull
  public final TextView hintsCollection;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView prizeGame;

  @NonNull
  public final LinearLayout progressBarText;

  /**
   * Only the reference is kept. Progress values and visibility are set by whoever holds the
   * binding.
   */
  @NonNull
  public final ProgressBar progressCollection;

  @NonNull
  public final TextView textCircle;

  @NonNull
  public final TextView titleGame;

  /**
   * Private, so instances come only from bind, after all ten views have been found non-null.
   */
  private FeaturedCollectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collectiblesRecyclerview, @NonNull TextView count,
      @NonNull TextView descriptionGame, @NonNull TextView hintsCollection,
      @NonNull LinearLayout layoutText, @NonNull TextView prizeGame,
      @NonNull LinearLayout progressBarText, @NonNull ProgressBar progressCollection,
      @NonNull TextView textCircle, @NonNull TextView titleGame) {
    this.rootView = rootView;
    this.collectiblesRecyclerview = collectiblesRecyclerview;
    this.count = count;
    this.descriptionGame = descriptionGame;
    this.hintsCollection = hintsCollection;
    this.layoutText = layoutText;
    this.prizeGame = prizeGame;
    this.progressBarText = progressBarText;
    this.progressCollection = progressCollection;
    this.textCircle = textCircle;
    this.titleGame = titleGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, it is added
    // just below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.featured_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedCollectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // On a break, id names the first view not found, and lookups after it are skipped. For
    // example, a layout lacking prize_game still gets the first five views found, but then stops
    // and reports prize_game.
    missingId: {
      id = R.id.collectibles_recyclerview;
      RecyclerView collectiblesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (collectiblesRecyclerview == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.description_game;
      TextView descriptionGame = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGame == null) {
        break missingId;
      }

      id = R.id.hints_collection;
      TextView hintsCollection = ViewBindings.findChildViewById(rootView, id);
      if (hintsCollection == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.prize_game;
      TextView prizeGame = ViewBindings.findChildViewById(rootView, id);
      if (prizeGame == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      LinearLayout progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.progress_collection;
      ProgressBar progressCollection = ViewBindings.findChildViewById(rootView, id);
      if (progressCollection == null) {
        break missingId;
      }

      id = R.id.text_circle;
      TextView textCircle = ViewBindings.findChildViewById(rootView, id);
      if (textCircle == null) {
        break missingId;
      }

      id = R.id.title_game;
      TextView titleGame = ViewBindings.findChildViewById(rootView, id);
      if (titleGame == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Passing any other view type fails with
      // ClassCastException even if every child id is present.
      return new FeaturedCollectionItemBinding((LinearLayout) rootView, collectiblesRecyclerview,
          count, descriptionGame, hintsCollection, layoutText, prizeGame, progressBarText,
          progressCollection, textCircle, titleGame);
    }
    // Converts the numeric id into its resource name so the thrown message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
