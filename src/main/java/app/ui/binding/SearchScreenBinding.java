/*
 * Binds the search screen layout, rooted in a ConstraintLayout, to its action rows, merchant
 * banner parts, result and history lists, progress bar, labels and an included search toolbar. The
 * inflate methods inflate the layout without attaching it, optionally add it to the parent, and
 * call bind. bind resolves twelve ids in order. For search_bar it keeps a nested
 * ViewToolbarSearchBinding built from the found view rather than the view itself. The holder is
 * created only when every lookup succeeds; otherwise a NullPointerException names the first id not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class SearchScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final LinearLayout categoriesCTA;

  @NonNull
  public final LinearLayout favouritesCTA;

  @NonNull
  public final RelativeLayout merchantBannerBackground;

  @NonNull
  public final TextView merchantBannerContent;

  @NonNull
  public final ImageView merchantBannerIcon;

  @NonNull
  public final TextView noResultView;

  /**
   * Unlike the other fields, this holds a nested binding object, built by
   * ViewToolbarSearchBinding.bind from the view found under search_bar, instead of a view.
   */
  @NonNull
  public final ViewToolbarSearchBinding searchBar;

  @NonNull
  public final RecyclerView searchHistoryRecyclerView;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final TextView searchRetailersLabel;

  /**
   * Private; bind supplies every argument only after all lookups and the nested toolbar bind have
   * succeeded.
   */
  private SearchScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout action,
      @NonNull LinearLayout categoriesCTA, @NonNull LinearLayout favouritesCTA,
      @NonNull RelativeLayout merchantBannerBackground, @NonNull TextView merchantBannerContent,
      @NonNull ImageView merchantBannerIcon, @NonNull TextView noResultView,
      @NonNull ViewToolbarSearchBinding searchBar,
      @NonNull RecyclerView searchHistoryRecyclerView, @NonNull ProgressBar searchProgressBar,
      @NonNull RecyclerView searchResultRecyclerView, @NonNull TextView searchRetailersLabel) {
    this.rootView = rootView;
    this.action = action;
    this.categoriesCTA = categoriesCTA;
    this.favouritesCTA = favouritesCTA;
    this.merchantBannerBackground = merchantBannerBackground;
    this.merchantBannerContent = merchantBannerContent;
    this.merchantBannerIcon = merchantBannerIcon;
    this.noResultView = noResultView;
    this.searchBar = searchBar;
    this.searchHistoryRecyclerView = searchHistoryRecyclerView;
    this.searchProgressBar = searchProgressBar;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.searchRetailersLabel = searchRetailersLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, and the parent, when given, still
    // supplies its layout parameters; attaching happens afterwards only if requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labelled block with its id left in id; the success path
    // returns from inside, so the code after the block handles only failures.
    missingId: {
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.categoriesCTA;
      LinearLayout categoriesCTA = ViewBindings.findChildViewById(rootView, id);
      if (categoriesCTA == null) {
        break missingId;
      }

      id = R.id.favouritesCTA;
      LinearLayout favouritesCTA = ViewBindings.findChildViewById(rootView, id);
      if (favouritesCTA == null) {
        break missingId;
      }

      id = R.id.merchant_banner_background;
      RelativeLayout merchantBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (merchantBannerBackground == null) {
        break missingId;
      }

      id = R.id.merchant_banner_content;
      TextView merchantBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (merchantBannerContent == null) {
        break missingId;
      }

      id = R.id.merchant_banner_icon;
      ImageView merchantBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantBannerIcon == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      TextView noResultView = ViewBindings.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The included toolbar is bound here, before the remaining lookups, so anything thrown by
      // ViewToolbarSearchBinding.bind surfaces ahead of a report about any later missing id, such
      // as search_history_recycler_view.
      ViewToolbarSearchBinding binding_searchBar = ViewToolbarSearchBinding.bind(searchBar);

      id = R.id.search_history_recycler_view;
      RecyclerView searchHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.search_result_recycler_view;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchRetailersLabel;
      TextView searchRetailersLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchRetailersLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and the toolbar is passed as
      // its binding object rather than as a view.
      return new SearchScreenBinding((ConstraintLayout) rootView, action, categoriesCTA,
          favouritesCTA, merchantBannerBackground, merchantBannerContent, merchantBannerIcon,
          noResultView, binding_searchBar, searchHistoryRecyclerView, searchProgressBar,
          searchResultRecyclerView, searchRetailersLabel);
    }
    // Turns the failing id into its full resource name for the exception message; this String and
    // the block label share a name without clashing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
