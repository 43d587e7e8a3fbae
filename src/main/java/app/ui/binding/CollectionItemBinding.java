/*
 * Wraps an inflated collection item layout, whose root is a LinearLayout, and holds direct
 * references to eight of its named child views so callers avoid repeated id lookups. Callers
 * either use one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind resolves each child by id in a fixed order and builds the
 * holder only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class CollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView claimPrizeCollection;

  @NonNull
  public final RecyclerView collectiblesRecyclerview;

  @NonNull
  public final TextView descriptionCollection;

  @NonNull
  public final TextView hintsCollection;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final ProgressBar progressCollection;

  @NonNull
  public final TextView titleCollection;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private CollectionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView claimPrizeCollection, @NonNull RecyclerView collectiblesRecyclerview,
      @NonNull TextView descriptionCollection, @NonNull TextView hintsCollection,
      @NonNull LinearLayout layoutText, @NonNull ProgressBar progressCollection,
      @NonNull TextView titleCollection) {
    this.rootView = rootView;
    this.amount = amount;
    this.claimPrizeCollection = claimPrizeCollection;
    this.collectiblesRecyclerview = collectiblesRecyclerview;
    this.descriptionCollection = descriptionCollection;
    this.hintsCollection = hintsCollection;
    this.layoutText = layoutText;
    this.progressCollection = progressCollection;
    this.titleCollection = titleCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without any parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters for the
    // root, and returns the inflated root itself rather than the parent, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.collection_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, and id still holds the id that was not
    // found; the success path returns from inside, so the code after the block runs only on
    // failure. Because lookups run in a fixed order, if both amount and title_collection were
    // missing, only amount is reported.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.claim_prize_collection;
      TextView claimPrizeCollection = ViewBindings.findChildViewById(rootView, id);
      if (claimPrizeCollection == null) {
        break missingId;
      }

      id = R.id.collectibles_recyclerview;
      RecyclerView collectiblesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (collectiblesRecyclerview == null) {
        break missingId;
      }

      id = R.id.description_collection;
      TextView descriptionCollection = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCollection == null) {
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

      id = R.id.progress_collection;
      ProgressBar progressCollection = ViewBindings.findChildViewById(rootView, id);
      if (progressCollection == null) {
        break missingId;
      }

      id = R.id.title_collection;
      TextView titleCollection = ViewBindings.findChildViewById(rootView, id);
      if (titleCollection == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CollectionItemBinding((LinearLayout) rootView, amount, claimPrizeCollection,
          collectiblesRecyclerview, descriptionCollection, hintsCollection, layoutText,
          progressCollection, titleCollection);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this
    // String shares the label's name, but labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
