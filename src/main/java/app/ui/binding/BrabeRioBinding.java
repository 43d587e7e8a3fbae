/*
 * Gives typed, null-checked references to the views of the fragment_monthly_bonus layout, whose
 * root must be a ViewSwitcher. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order and turns the first one found
 * into a nested binding. It returns an instance only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first id it could not find. All fields are final and
 * set once, when bind calls the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;
import com.mirarel.widget.CircularProgressTextView;

/**
 * Typed access to the monthly bonus screen, rooted at a ViewSwitcher. bottomSheet is a nested
 * BottomSheetRewardsBinding binding, not a plain view, so its own children are reached through that object.
 */
public final class BrabeRioBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final BottomSheetRewardsBinding bottomSheet;

  @NonNull
  public final Space bottomSheetSpace;

  @NonNull
  public final CircularProgressTextView circularProgress;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView timeIndicator;

  @NonNull
  public final AppCompatButton yourRewardsBtn;

  private BrabeRioBinding(@NonNull ViewSwitcher rootView, @NonNull BottomSheetRewardsBinding bottomSheet,
      @NonNull Space bottomSheetSpace, @NonNull CircularProgressTextView circularProgress,
      @NonNull TextView desc, @NonNull TextView terms, @NonNull TextView timeIndicator,
      @NonNull AppCompatButton yourRewardsBtn) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetSpace = bottomSheetSpace;
    this.circularProgress = circularProgress;
    this.desc = desc;
    this.terms = terms;
    this.timeIndicator = timeIndicator;
    this.yourRewardsBtn = yourRewardsBtn;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static BrabeRioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_* attributes
    // against, so the root gets no layout params from the XML and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrabeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false so that inflate returns the layout's own root rather
    // than the parent; the parent only supplies layout params. Attaching is done by the addView
    // call below, so bind receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_monthly_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrabeRioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break in this block skips the return and lands on the throw below it, where id still
    // holds the id of the lookup that failed.
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById searches the root's descendants, not the root itself. A view of the
      // wrong class under this id fails with a ClassCastException at the assignment, before the
      // null check runs.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The view found for the bottom sheet is wrapped by BottomSheetRewardsBinding.bind before
      // any later lookup runs, so the field stores that binding object rather than the raw view.
      BottomSheetRewardsBinding binding_bottomSheet = BottomSheetRewardsBinding.bind(bottomSheet);

      id = R.id.bottom_sheet_space;
      Space bottomSheetSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSpace == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      CircularProgressTextView circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.time_indicator;
      TextView timeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeIndicator == null) {
        break missingId;
      }

      id = R.id.your_rewards_btn;
      AppCompatButton yourRewardsBtn = ViewBindings.findChildViewById(rootView, id);
      if (yourRewardsBtn == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ViewSwitcher fails here with a ClassCastException instead of a missing-view message.
      return new BrabeRioBinding((ViewSwitcher) rootView, binding_bottomSheet, bottomSheetSpace,
          circularProgress, desc, terms, timeIndicator, yourRewardsBtn);
    }
    // getResourceName returns the full "package:type/entry" name. For example, if desc and terms
    // were both absent, lookups stop at desc, so only the desc id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
