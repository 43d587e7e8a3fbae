/*
 * Binds the ConstraintLayout root of claim_next_progress_button to its text view and progress bar,
 * and exposes the root a second time under the name nextProgressBtnLayout. inflate builds the tree
 * and bind checks both children before creating the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class ClaimNextProgressButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ProgressBar nextProgress;

  /**
   * Same object as the value of getRoot; it has no separate child view.
   */
  @NonNull
  public final ConstraintLayout nextProgressBtnLayout;

  private ClaimNextProgressButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextBtn, @NonNull ProgressBar nextProgress,
      @NonNull ConstraintLayout nextProgressBtnLayout) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.nextProgress = nextProgress;
    this.nextProgressBtnLayout = nextProgressBtnLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimNextProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimNextProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.claim_next_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimNextProgressButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // next_btn is looked up before next_progress, so if both are missing the message names
    // next_btn.
    missingId: {
      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.next_progress;
      ProgressBar nextProgress = ViewBindings.findChildViewById(rootView, id);
      if (nextProgress == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view is taken by cast
      // instead; a root that is not a ConstraintLayout throws ClassCastException here, before the
      // constructor call.
      ConstraintLayout nextProgressBtnLayout = (ConstraintLayout) rootView;

      return new ClaimNextProgressButtonBinding((ConstraintLayout) rootView, nextBtn, nextProgress,
          nextProgressBtnLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
