/*
 * Wraps the game dialog layout: a ConstraintLayout root holding a Lottie animation view, a
 * background image, a close image, a go text view and four other text views. inflate creates the
 * tree and hands it to bind. bind resolves eight views by ID in a fixed order and builds the
 * holder, or throws an exception naming the first ID it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LottieAnimationView, so the view under background_animation must be that class or
   * a subclass, or the lookup's result fails its cast.
   */
  @NonNull
  public final LottieAnimationView backgroundAnimation;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView catchName;

  @NonNull
  public final ImageView closeBtn;

  /**
   * goButton is typed as a TextView, not a Button, so only TextView members are available through
   * this field.
   */
  @NonNull
  public final TextView goButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private GameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView backgroundAnimation, @NonNull ImageView backgroundImage,
      @NonNull TextView catchName, @NonNull ImageView closeBtn, @NonNull TextView goButton,
      @NonNull TextView message, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundAnimation = backgroundAnimation;
    this.backgroundImage = backgroundImage;
    this.catchName = catchName;
    this.closeBtn = closeBtn;
    this.goButton = goButton;
    this.message = message;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent,
    // while still returning the dialog's own ConstraintLayout for bind to cast.
    View root = inflater.inflate(R.layout.game_dialog_fragment, parent, false);
    // Passing true with a null parent fails at addView, so attachment needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is background animation, background image, catch name, close, go, message,
    // subtitle, title. The exception reports the earliest of these that is missing.
    missingId: {
      id = R.id.background_animation;
      LottieAnimationView backgroundAnimation = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAnimation == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.catch_name;
      TextView catchName = ViewBindings.findChildViewById(rootView, id);
      if (catchName == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.go_button;
      TextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      // R.id.message also names a view in BrabeRioRewardBinding. The search covers only views
      // beneath this root, so which one is found depends on the subtree being bound.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Binding a different view type
      // throws ClassCastException, but only after all eight lookups succeed.
      return new GameDialogBinding((ConstraintLayout) rootView, backgroundAnimation, backgroundImage,
          catchName, closeBtn, goButton, message, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
