/*
 * Binds the CardView root of game_banner_layout to four children: a title and a description text
 * view, a LinearLayout and an ImageView. inflate creates the view tree and bind confirms each
 * child exists before the private constructor stores them in final fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class GameBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout gameCard;

  @NonNull
  public final ImageView gameCardImageBackground;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup returned a view, so none of the fields can hold null.
   */
  private GameBannerBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull LinearLayout gameCard, @NonNull ImageView gameCardImageBackground,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.gameCard = gameCard;
    this.gameCardImageBackground = gameCardImageBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps bind working on the
    // layout's own root; with true the inflater would return the parent instead. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.game_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run description, game_card, game_card_image_background, title; the first one that
    // returns null ends the block with id set to that view's resource.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.game_card;
      LinearLayout gameCard = ViewBindings.findChildViewById(rootView, id);
      if (gameCard == null) {
        break missingId;
      }

      id = R.id.game_card_image_background;
      ImageView gameCardImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (gameCardImageBackground == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other type throws
      // ClassCastException.
      return new GameBannerBinding((CardView) rootView, description, gameCard,
          gameCardImageBackground, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
