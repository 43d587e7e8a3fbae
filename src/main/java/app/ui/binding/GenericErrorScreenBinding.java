/*
 * Binds the generic_error_screen layout to its Lottie animation, its message text and its retry
 * text. Creation goes through inflate, which delegates to bind, or straight through bind on an
 * existing root. bind requires all three children and throws a NullPointerException naming the
 * first it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirarel.R;

public final class GenericErrorScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView errorAnimation;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorRetry;

  private GenericErrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView errorAnimation, @NonNull TextView errorMessage,
      @NonNull TextView errorRetry) {
    this.rootView = rootView;
    this.errorAnimation = errorAnimation;
    this.errorMessage = errorMessage;
    this.errorRetry = errorRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToParent true then adds the root with
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.generic_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericErrorScreenBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run error_animation, error_message, error_retry, and id tracks the current one
    // so the thrown message names the first gap.
    missingId: {
      id = R.id.error_animation;
      LottieAnimationView errorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (errorAnimation == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_retry;
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout.
      return new GenericErrorScreenBinding((ConstraintLayout) rootView, errorAnimation, errorMessage,
          errorRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
